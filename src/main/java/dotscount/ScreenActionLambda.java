/*
 * Turns one callback type into the dots-count screen's four actions, picked by the kind code fixed
 * at construction. c receives the single argument. Kinds 0 to 2 treat it as the clicked View and
 * pass it to handleClick. Any other kind, used for the notify-event observer, treats it as a
 * Boolean and runs a follow-up through runWithFragment. handleClick posts back or purchase events
 * on the shared MainViewModel, or starts a round.
 */
package dotscount;

import android.view.View;

import androidx.lifecycle.l0_2;

import app.binding.DotsCountBinding;
import app.main.MainViewModel;
import app.sidesheet.ViewExtensions;

import ce.l_2;

import de.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenActionLambda extends g_2 implements l_2 {
    public final int kind;
    public final DotsCountFragment screen;

    public ScreenActionLambda(DotsCountFragment dotsCountFragment, int kind) {
        super(1);
        this.kind = kind;
        this.screen = dotsCountFragment;
    }

    @Override
    public final Object c(Object obj) {
        // Every branch returns this same unit value.
        kotlin.Unit unit = ud.k_2.a;
        switch (this.kind) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            default:
                // The cast throws ClassCastException if the event value is neither a Boolean nor
                // null.
                Boolean bool = (Boolean) obj;
                DotsCountFragment dotsCountFragment = this.screen;
                ViewExtensions.runWithFragment(dotsCountFragment, new l0_2(10, dotsCountFragment));
                return unit;
        }
    }

    public final void handleClick(View it) {
        int kind = this.kind;
        DotsCountFragment dotsCountFragment = screen;
        switch (kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                ((MainViewModel) dotsCountFragment.sharedViewModel.getValue()).backEvent.f(bool);
                return;
            case 1:
                ((MainViewModel) dotsCountFragment.sharedViewModel.getValue()).purchaseEvent.f(DotsCountFragment.class.getCanonicalName());
                return;
            // Only kind 2 reaches this branch, because c() sends just kinds 0 to 2 here. It hides
            // the description (GONE) and starts the first round.
            default:
                r1.a_2 bindingRef = dotsCountFragment.binding;
                Intrinsics.checkNotNull(bindingRef);
                ((DotsCountBinding) bindingRef).tvDescription.setVisibility(View.GONE);
                DotsCountFragment.advanceRound(dotsCountFragment);
                return;
        }
    }
}
