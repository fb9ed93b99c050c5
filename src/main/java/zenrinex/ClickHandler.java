/*
 * One-argument callback that takes the clicked View and always returns the value held in k_2.a.
 * The action code selects the behaviour. Code 0 sends TRUE on the activity MainViewModel's
 * backEvent. Code 1 sends this fragment's canonical class name on its purchaseEvent. Any other
 * code starts a run on the fragment. ZenrinexFragment.setUpViews creates these with codes 0, 1 and
 * 2 for ivBack, ivReload and tvStart.
 */
package zenrinex;

import android.view.View;

import app.binding.ZenrinexBinding;

import app.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;
import tasks.ScheduledTask;

import ce.l_2;

import de.g_2;

import r1.a_2;

import ud.k_2;

public final class ClickHandler extends g_2 implements l_2 {
    public final int action;
    public final ZenrinexFragment fragment;

    public ClickHandler(ZenrinexFragment zenrinexFragment, int i10) {
        super(1);
        this.action = i10;
        this.fragment = zenrinexFragment;
    }

    @Override
    public final Object c(Object obj) {
        int i10 = this.action;
        kotlin.Unit unit = k_2.a;
        ZenrinexFragment zenrinexFragment = this.fragment;
        switch (i10) {
            case 0:
                View view = (View) obj;
                ((MainViewModel) zenrinexFragment.activityViewModel.getValue()).backEvent.f(Boolean.TRUE);
                break;
            case 1:
                View view2 = (View) obj;
                ((MainViewModel) zenrinexFragment.activityViewModel.getValue()).purchaseEvent.f(ZenrinexFragment.class.getCanonicalName());
                break;
            default:
                View view3 = (View) obj;
                int i11 = ZenrinexFragment.DEFAULT_INDEX;
                zenrinexFragment.getClass();
                // A ScheduledTask built with code 10 is handed to scheduleDialog before the screen
                // switches from setup to play.
                zenrinexFragment.scheduleDialog(new ScheduledTask(zenrinexFragment, 10));
                // The field-size picker and instruction are hidden and the number label is shown.
                // tvStart becomes INVISIBLE rather than GONE, so it still takes up its place in
                // the layout.
                a_2 viewBinding = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((ZenrinexBinding) viewBinding).flFieldSize.setVisibility(View.GONE);
                a_2 viewBinding2 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((ZenrinexBinding) viewBinding2).tvStart.setVisibility(View.INVISIBLE);
                a_2 viewBinding3 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((ZenrinexBinding) viewBinding3).tvNumber.setVisibility(View.VISIBLE);
                a_2 viewBinding4 = zenrinexFragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((ZenrinexBinding) viewBinding4).tvInstruction.setVisibility(View.GONE);
                // A single step from the value set by computeTarget. The first number shown is 1
                // when counting up, or 16 or 25 in reverse mode.
                ZenrinexFragment.updateCounter(zenrinexFragment);
                break;
        }
        return unit;
    }
}
