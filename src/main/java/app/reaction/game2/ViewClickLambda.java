/*
 * One callback class serves ReactionFragment, and kind picks the action: 0 is back, 1 is purchase,
 * 2 starts the round, and any other value handles a notifyEvent value. invoke is the entry point:
 * for kinds 0 to 2 it casts the argument to View and calls onClick. It returns Unit in every case.
 */
package app.reaction.game2;

import android.view.View;

import androidx.lifecycle.l0_2;

import app.binding.findnumber.ReactionBinding;

import app.handlers.TaskRunnable;

import app.main.MainViewModel;

import app.sidesheet.ViewExtensions;

import checks.NullChecks;

import kotlin.Unit;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import r1.a_2;

public final class ViewClickLambda extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final ReactionFragment owner;

    public ViewClickLambda(ReactionFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Reached from invoke only for kinds 0 to 2, so the default branch here is the start button's
     * action.
     */
    public final void onClick(View view) {
        final ReactionFragment altOwner = owner;
        switch (kind) {
            case 0:
                ((MainViewModel) altOwner.mainViewModel.getValue()).backEvent.emit(Boolean.TRUE);
                return;
            // The reload (purchase) event carries this fragment's canonical class name.
            case 1:
                ((MainViewModel) altOwner.mainViewModel.getValue()).purchaseEvent.emit(ReactionFragment.class.getCanonicalName());
                return;
            default:
                {
                    // Hides the start and description views before the round, then hands
                    // TaskRunnable kind 19 to startCountdown.
                    a_2 binderView = altOwner.binding;
                    NullChecks.checkNotNull(binderView);
                    ((ReactionBinding) binderView).tvStart.setVisibility(View.GONE);
                    a_2 binderView2 = altOwner.binding;
                    NullChecks.checkNotNull(binderView2);
                    ((ReactionBinding) binderView2).tvDescription.setVisibility(View.GONE);
                    int index = ReactionFragment.defaultIndex;
                    altOwner.startCountdown(new TaskRunnable(altOwner, 19));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            // A non-View argument throws ClassCastException at the cast.
            case 0:
                onClick((View) obj);
                return result;
            case 1:
                onClick((View) obj);
                return result;
            case 2:
                onClick((View) obj);
                return result;
            // Any other kind posts l0_2 kind 18 onto the fragment through ViewExtensions.post
            // instead of running it here; a non-Boolean argument throws ClassCastException at the
            // cast.
            default:
                {
                    Boolean value = (Boolean) obj;
                    ReactionFragment fragment = this.owner;
                    ViewExtensions.post(fragment, new l0_2(18, fragment));
                    return result;
                }
        }
    }
}
