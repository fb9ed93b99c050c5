/*
 * A single listener type serves four views of the fragment, and the kind passed at construction
 * selects the action. Kind 0 posts a back event and kind 1 posts the fragment's canonical class
 * name as a purchase event, both through the shared MainViewModel. Kind 2 toggles the hardness
 * checkbox. Any other kind hides the start button, the hardness row and the description, then
 * calls scheduleDialog. invoke adapts OneArgFunction calls to onClick and returns Unit.
 */
package app.brararex;

import android.view.View;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import app.handlers.TaskRunnable;

import app.main.MainViewModel;

import kotlin.Unit;

import app.binding.BraraRexBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener extends LambdaBase implements OneArgFunction {
    /**
     * setUpViews passes 0 to 3; any value above 2 falls to the default branch.
     */
    public final int kind;
    public final BraraRexFragment owner;

    public ClickListener(BraraRexFragment braraRexFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = braraRexFragment;
    }

    public final void onClick(View view) {
        int i = this.kind;
        BraraRexFragment braraRexFragment = this.owner;
        switch (i) {
            case 0:
                ((MainViewModel) braraRexFragment.navViewModel.getValue()).backEvent.post(Boolean.TRUE);
                return;
            case 1:
                ((MainViewModel) braraRexFragment.navViewModel.getValue()).purchaseEvent.post(BraraRexFragment.class.getCanonicalName());
                return;
            // toggle goes through setChecked, so the checkbox's own change listener fires just as
            // if the box itself had been tapped.
            case 2:
                ViewBinding viewBinding = braraRexFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((BraraRexBinding) viewBinding).cbHardness.toggle();
                return;
            // Hides the intro views so they are not shown during the rounds, then hands off to
            // scheduleDialog.
            default:
                ViewBinding viewBinding2 = braraRexFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((BraraRexBinding) viewBinding2).tvStart.setVisibility(View.GONE);
                ViewBinding viewBinding3 = braraRexFragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((BraraRexBinding) viewBinding3).llComplication.setVisibility(View.GONE);
                ViewBinding viewBinding4 = braraRexFragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((BraraRexBinding) viewBinding4).tvDescription.setVisibility(View.GONE);
                int defaultId = BraraRexFragment.DEFAULT_ID;
                braraRexFragment.scheduleDialog(new TaskRunnable(braraRexFragment, 12));
                return;
        }
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
