/*
 * Routes clicks on the reaction-test screen to one GridGameFragment, with the action picked by
 * mode. invoke forwards modes 0 to 6 as a View to onClick. There, hits record a time and advance,
 * misses add a penalty, and the other modes post back or purchase events or start counting. All
 * modes read and change shared fragment state: binding, startTime, items, currentStep and
 * retryCount.
 */
package gameplay.screen;

import android.view.View;

import androidx.lifecycle.l0_2;

import app.billing.SingleEventLiveData;
import app.binding.GridGameBinding;
import app.sidesheet.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import kotlin.Unit;

import utils.AppUtils;

import androidx.viewbinding.ViewBinding;

public final class ReactionClickHandler extends LambdaBase implements OneArgFunction {
    // Selects which action this handler performs; 7 and above handle the premium flag.
    public final int mode;
    public final GridGameFragment screen;

    public ReactionClickHandler(GridGameFragment gridGameFragment, int i) {
        super(1);
        this.mode = i;
        this.screen = gridGameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            case 4:
                onClick((View) obj);
                return unit;
            case 5:
                onClick((View) obj);
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            default:
                // Higher modes expect a Boolean argument and throw ClassCastException for anything
                // else, then open a side sheet on the fragment.
                Boolean isPremium = (Boolean) obj;
                GridGameFragment gridGameFragment = this.screen;
                ViewExtensions.showSideSheet(gridGameFragment, new l0_2(21, gridGameFragment));
                return unit;
        }
    }

    /**
     * Modes 0 and 2 are the hit paths for the left and right targets and 1 and 3 the miss paths. 4
     * posts a back event, 5 a purchase event, and any other mode hides the start view and calls
     * updateCounter.
     */
    public final void onClick(View view) {
        GridGameFragment gridGameFragment = this.screen;
        switch (this.mode) {
            case 0:
                int i = GridGameFragment.INITIAL_VALUE;
                // Clickability is switched off first in both hit and miss paths; nothing in this
                // class switches it back on.
                gridGameFragment.setButtonsClickable(false);
                gridGameFragment.getViewModel().state.playSound(AudioType.RIGHT);
                ViewBinding viewBinding = gridGameFragment.binding;
                // Throws NullPointerException if the binding has already been cleared, so this
                // must run while the fragment's view exists.
                Intrinsics.checkNotNull(viewBinding);
                ((GridGameBinding) viewBinding).leftTarget.setVisibility(View.GONE);
                // Passes the tap time, the step's startTime and the shared items list; misses
                // append to the same list, so it holds measured times and penalties together.
                AppUtils.recordReactionTime(System.currentTimeMillis(), gridGameFragment.startTime, gridGameFragment.items);
                // When currentStep equals retryCount, startTest is called instead of advancing;
                // e.g. with retryCount 5, steps 1 to 4 go to updateCounter and step 5 calls
                // startTest.
                if (gridGameFragment.currentStep != gridGameFragment.retryCount) {
                    GridGameFragment.updateCounter(gridGameFragment);
                    return;
                } else {
                    gridGameFragment.startTest();
                    return;
                }
            case 1:
                int i2 = GridGameFragment.INITIAL_VALUE;
                gridGameFragment.setButtonsClickable(false);
                gridGameFragment.getViewModel().state.playSound(AudioType.WRONG);
                // A miss stores 2000 ms in items, matching the " +2s" text passed to showPenalty
                // together with the main view model's reloadEvent.
                gridGameFragment.items.add(2000L);
                SingleEventLiveData singleEventLiveData = gridGameFragment.getMainViewModel().reloadEvent;
                AppUtils.showPenalty(gridGameFragment.getString(R.string.penalty), " +2s", singleEventLiveData);
                return;
            case 2:
                int i3 = GridGameFragment.INITIAL_VALUE;
                gridGameFragment.setButtonsClickable(false);
                gridGameFragment.getViewModel().state.playSound(AudioType.RIGHT);
                ViewBinding viewBinding2 = gridGameFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((GridGameBinding) viewBinding2).rightTarget.setVisibility(View.GONE);
                AppUtils.recordReactionTime(System.currentTimeMillis(), gridGameFragment.startTime, gridGameFragment.items);
                if (gridGameFragment.currentStep != gridGameFragment.retryCount) {
                    GridGameFragment.updateCounter(gridGameFragment);
                    return;
                } else {
                    gridGameFragment.startTest();
                    return;
                }
            case 3:
                int i4 = GridGameFragment.INITIAL_VALUE;
                gridGameFragment.setButtonsClickable(false);
                gridGameFragment.getViewModel().state.playSound(AudioType.WRONG);
                gridGameFragment.items.add(2000L);
                SingleEventLiveData singleEventLiveData2 = gridGameFragment.getMainViewModel().reloadEvent;
                AppUtils.showPenalty(gridGameFragment.getString(R.string.penalty), " +2s", singleEventLiveData2);
                return;
            case 4:
                gridGameFragment.getMainViewModel().backEvent.setValue(Boolean.TRUE);
                return;
            case 5:
                // The canonical class name of GridGameFragment identifies this screen as the
                // source of the purchase event.
                gridGameFragment.getMainViewModel().purchaseEvent.setValue(GridGameFragment.class.getCanonicalName());
                return;
            default:
                ViewBinding viewBinding3 = gridGameFragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((GridGameBinding) viewBinding3).tvStart.setVisibility(View.GONE);
                GridGameFragment.updateCounter(gridGameFragment);
                return;
        }
    }
}
