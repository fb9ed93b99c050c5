/*
 * One listener class plays four roles for MathGameFragment, chosen by kind. 0 posts a back event
 * and 1 posts a purchase event tagged with the fragment's canonical class name, both on the shared
 * MainViewModel. 2 hides the start prompt and description and starts the first round. invoke sends
 * kinds 0–2 to onClick with a View; any other kind takes a Boolean from an observed event and
 * opens a side sheet.
 */
package app.ui.game;

import android.view.View;

import androidx.lifecycle.l0_2;

import kotlin.Unit;

import databinding.MathGameBinding;

import app.sidesheet.ViewExtensions;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import app.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class GameClickListener extends LambdaBase implements OneArgFunction {

    public final MathGameFragment host;
    public final int kind;

    public GameClickListener(MathGameFragment host, int kind) {
        super(1);
        this.kind = kind;
        this.host = host;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((MainViewModel) host.answersViewModel.getValue()).backEvent.post(true);
                return;
            case 1:
                ((MainViewModel) host.answersViewModel.getValue()).purchaseEvent.post(MathGameFragment.class.getCanonicalName());
                return;
            default: {
                // The binding exists only while the fragment's views do; checkNotNull throws if a
                // click arrives after they are gone.
                ViewBinding viewbinding = host.binding;
                Intrinsics.checkNotNull(viewbinding);
                ((MathGameBinding) viewbinding).tvStart.setVisibility(View.GONE);
                viewbinding = host.binding;
                Intrinsics.checkNotNull(viewbinding);
                ((MathGameBinding) viewbinding).tvDescr.setVisibility(View.GONE);
                // setUpViews has reset currentStep to 0, so this first round becomes step 1.
                MathGameFragment.advanceRound(host);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onClick((View) p1);
                return unit;
            case 1:
                onClick((View) p1);
                return unit;
            case 2:
                onClick((View) p1);
                return unit;
            default: {
                // The argument must be a Boolean or the cast throws; the sheet is shown whatever
                // its value.
                Boolean p1b = (Boolean) p1;
                ViewExtensions.showSideSheet(host, new l0_2(20, host));
                return unit;
            }
        }
    }
}
