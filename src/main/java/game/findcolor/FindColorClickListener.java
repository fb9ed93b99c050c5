/*
 * Routes the find-colour test's actions to its fragment by caseIndex: 0 is the back button, 1
 * reload, 2 the start label and 3 the collector of the main view model's notifyEvent. Indices 0 to
 * 2 go through onClick with a View, while index 3 ignores its argument and runs an action through
 * ViewExtensions.withActivity.
 */
package game.findcolor;

import android.view.View;

import binding.FindColorBinding;

import app.sidesheet.ViewExtensions;

import functions.OneArgFunction;

import app.handlers.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;
import lambdas.LambdaBase;

import app.main.MainViewModel;

public final class FindColorClickListener extends LambdaBase implements OneArgFunction {
    public final int caseIndex;
    public final FindColorFragment owner;

    public FindColorClickListener(FindColorFragment findColorFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.owner = findColorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                onClick((View) obj);
                return ud.k_2.a;
            case 1:
                onClick((View) obj);
                return ud.k_2.a;
            case 2:
                onClick((View) obj);
                return ud.k_2.a;
            default:
                FindColorFragment findColorFragment = this.owner;
                ViewExtensions.withActivity(findColorFragment, new androidx.lifecycle.l0_2(17, findColorFragment));
                return ud.k_2.a;
        }
    }

    public final void onClick(View view) {
        switch (this.caseIndex) {
            // The back button passes TRUE to the main view model's backEvent.
            case 0:
                ((MainViewModel) this.owner.gameViewModel.getValue()).backEvent.f(Boolean.TRUE);
                return;
            // Reload passes the fragment's canonical class name to purchaseEvent. Nothing is
            // cancelled here because this fragment holds no handler.
            case 1:
                ((MainViewModel) this.owner.gameViewModel.getValue()).purchaseEvent.f(FindColorFragment.class.getCanonicalName());
                return;
            default:
                // Start hides both labels and runs the countdown task. This path does not make the
                // grid visible, so it stays hidden from setUpViews.
                FindColorFragment findColorFragment = this.owner;
                r1.a_2 viewBinding = findColorFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((FindColorBinding) viewBinding).tvStart.setVisibility(View.GONE);
                r1.a_2 viewBinding2 = findColorFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((FindColorBinding) viewBinding2).tvDescription.setVisibility(View.GONE);
                int initialScore = FindColorFragment.INITIAL_SCORE;
                findColorFragment.runAfterCountdown(new TaskRunnable(findColorFragment, 18));
                return;
        }
    }
}
