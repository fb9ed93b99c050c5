/*
 * Routes the reaction test's UI events to the fragment. One class serves every click target and
 * the notifyEvent observer, and the action code chosen at construction picks the branch. Calls
 * arrive through c, which forwards view clicks to onClick and handles the observer case itself.
 * onClick works on round state held by the fragment (items, currentStep, retryCount, greenPhase,
 * startTime) and posts events on its MainViewModel.
 */
package app.semafor;

import android.view.View;

import app.binding.semafor.ReactionBinding;
import app.billing.SingleEventLiveData;
import app.exercise.DeferredAction;
import app.sidesheet.ViewExtensions;

import com.sytedor.zaldalin.R;

import helpers.AppUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler extends de.g_2 implements ce.l_2 {
    /**
     * Set by ReactionTestFragment: 0 is the back button, 1 the reload button, 2 a tap on the light
     * panel, 3 the start text and 4 the notifyEvent observer.
     */
    public final int action;
    public final ReactionTestFragment fragment;

    public ClickHandler(ReactionTestFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Called from c only for actions 0 to 3, so the default branch below is reached by action 3.
     */
    public final void onClick(View view) {
        int actionId = action;
        ReactionTestFragment fragment = this.fragment;
        switch (actionId) {
            case 0: {
                fragment.getMainViewModel().backEvent.setValue(Boolean.TRUE);
                return;
            }
            case 1: {
                int initialState = ReactionTestFragment.INITIAL_STATE;
                // Stops the light chain before leaving so no queued step fires afterwards; the
                // event value is the canonical name app.semafor.ReactionTestFragment.
                fragment.cancelPendingSteps();
                fragment.getMainViewModel().purchaseEvent.setValue(ReactionTestFragment.class.getCanonicalName());
                return;
            }
            case 2: {
                int initialState = ReactionTestFragment.INITIAL_STATE;
                // Any tap, even one the guard below rejects, removes the queued light step.
                fragment.cancelPendingSteps();
                // only one result per round is taken
                if (fragment.items.size() != fragment.currentStep) {
                    // The guard passes while items holds fewer entries than the round number. With
                    // currentStep 2 and one stored entry a tap counts; an early tap then adds 1000
                    // and lifts the size to 2, so further taps in that round are ignored until the
                    // counter advances.
                    if (fragment.greenPhase) {
                        ArrayList items = fragment.items;
                        // The list, the tap time and the green-light start time all go to
                        // AppUtils.recordTime for this round's result.
                        AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                        // After the last round currentStep equals retryCount, so with retryCount 5
                        // the fifth accepted tap submits the results instead of starting a sixth
                        // round.
                        if (fragment.currentStep != fragment.retryCount)
                            ReactionTestFragment.advanceCounter(fragment);
                        else
                            fragment.submitResult();
                    } else {
                        // tapped before the green lights: one second penalty
                        fragment.items.add(Long.valueOf(1000L));
                        // The penalty text plus " +1s" goes out on reloadEvent, and the round
                        // counter is left where it is.
                        SingleEventLiveData reloadEvent = fragment.getMainViewModel().reloadEvent;
                        AppUtils.postMessage(fragment.z(R.string.penalty), " +1s", reloadEvent);
                    }
                }
                return;
            }
            default: {
                // Start text: hides the intro texts, then advanceCounter moves currentStep from 0
                // to 1, writes 1/retryCount and schedules the fragment's Task.
                r1.a_2 binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ReactionBinding) binding).tvStart.setVisibility(View.GONE);
                r1.a_2 binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                ((ReactionBinding) binding1).tvDescr.setVisibility(View.GONE);
                ReactionTestFragment.advanceCounter(fragment);
                return;
            }
        }
    }

    @Override
    public final Object c(Object o) {
        // Every branch returns this same Unit value.
        kotlin.Unit unit = ud.k_2.a;
        switch (action) {
            case 0: {
                onClick((View) o);
                return unit;
            }
            case 1: {
                onClick((View) o);
                return unit;
            }
            case 2: {
                onClick((View) o);
                return unit;
            }
            case 3: {
                onClick((View) o);
                return unit;
            }
            default: {
                // Action 4, the notifyEvent observer, receives the event value as a Boolean; each
                // event runs a DeferredAction with code 3 for the fragment through
                // ViewExtensions.runWithFragment.
                Boolean value = (Boolean) o;
                ReactionTestFragment fragment = this.fragment;
                ViewExtensions.runWithFragment(fragment, new DeferredAction(3, fragment));
                return unit;
            }
        }
    }
}
