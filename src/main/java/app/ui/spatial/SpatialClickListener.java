/*
 * Routes taps on the spatial test screen to one handler, chosen by the action code fixed at
 * construction, and acts on the shared fragment's binding, round counters and result list. The
 * function entry c sends codes 0 to 5 to onClick with the argument as a View. Any other code runs
 * a deferred action on the fragment instead. Answers are scored against the fragment's isMatch
 * flag: a right answer records the elapsed milliseconds and moves on, while a wrong one records a
 * fixed penalty.
 */
package app.ui.spatial;

import android.view.View;

import app.billing.SingleEventLiveData;
import app.binding.SpatialBinding;
import app.exercise.DeferredAction;
import app.sidesheet.ViewExtensions;
import app.util.AppUtils;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SpatialClickListener extends de.g_2 implements ce.l_2 {
    public final SpatialFragment fragment;
    public final int action;

    public SpatialClickListener(SpatialFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // 2000 ms is the value recorded for a wrong answer, matching the "+2s" added to the
        // message.
        Long penalty = 2000L;
        int action = this.action;
        SpatialFragment spatial = this.fragment;
        switch (action) {
            case 0: {
                spatial.getMainViewModel().backEvent.f(true);
                return;
            }
            case 1: {
                spatial.getMainViewModel().purchaseEvent.f(SpatialFragment.class.getCanonicalName());
                return;
            }
            // Start tap hides the start prompt, the colour view and the complication row.
            // nextRound then raises currentStep from 0 to 1.
            case 2: {
                r1.a_2 b = spatial.binding;
                Intrinsics.checkNotNull(b);
                ((SpatialBinding) b).tvStart.setVisibility(View.GONE);
                b = spatial.binding;
                Intrinsics.checkNotNull(b);
                ((SpatialBinding) b).vColor.setVisibility(View.GONE);
                b = spatial.binding;
                Intrinsics.checkNotNull(b);
                ((SpatialBinding) b).llComplication.setVisibility(View.GONE);
                SpatialFragment.nextRound(spatial);
                return;
            }
            case 3: {
                r1.a_2 b = spatial.binding;
                Intrinsics.checkNotNull(b);
                ((SpatialBinding) b).cbHardness.toggle();
                return;
            }
            // Not-equal button, which is wrong when the two sides match. Hiding the buttons stops
            // further taps on them until they are shown again.
            case 4: {
                r1.a_2 b = spatial.binding;
                Intrinsics.checkNotNull(b);
                ((SpatialBinding) b).llButtons.setVisibility(View.INVISIBLE);
                if (spatial.isMatch) {
                    spatial.getViewModel().soundPlayer.play(AudioType.WRONG);
                    spatial.items.add(penalty);
                    SingleEventLiveData event = spatial.getMainViewModel().reloadEvent;
                    // A wrong answer adds the penalty and posts the message, but does not advance
                    // currentStep.
                    AppUtils.postConcat(spatial.z(R.string.wrong), " +2s", event);
                } else {
                    List list = spatial.items;
                    // Elapsed time since the round's startTime; for example, a tap 850 ms after
                    // the start adds 850.
                    long time = System.currentTimeMillis() - spatial.startTime;
                    list.add(time);
                    spatial.getViewModel().soundPlayer.play(AudioType.RIGHT);
                    // Once currentStep has reached retryCount, the whole list is submitted. With
                    // 10 rounds, a right answer in round 10 submits, and one in round 4 starts
                    // round 5.
                    if (spatial.currentStep == spatial.retryCount) {
                        spatial.submitResult();
                    } else {
                        SpatialFragment.nextRound(spatial);
                    }
                }
                return;
            }
            // Equal button (code 5), scored the opposite way: matching sides are the right answer.
            default: {
                r1.a_2 b = spatial.binding;
                Intrinsics.checkNotNull(b);
                ((SpatialBinding) b).llButtons.setVisibility(View.INVISIBLE);
                if (spatial.isMatch) {
                    List list2 = spatial.items;
                    long time = System.currentTimeMillis() - spatial.startTime;
                    list2.add(time);
                    spatial.getViewModel().soundPlayer.play(AudioType.RIGHT);
                    if (spatial.currentStep == spatial.retryCount) {
                        spatial.submitResult();
                    } else {
                        SpatialFragment.nextRound(spatial);
                    }
                } else {
                    spatial.getViewModel().soundPlayer.play(AudioType.WRONG);
                    spatial.items.add(penalty);
                    SingleEventLiveData event = spatial.getMainViewModel().reloadEvent;
                    AppUtils.postConcat(spatial.z(R.string.wrong), " +2s", event);
                }
                return;
            }
        }
    }

    @Override
    public Object c(Object o) {
        kotlin.Unit unit = ud.k_2.a;
        int action = this.action;
        switch (action) {
            case 0:
                this.onClick((View) o);
                break;
            case 1:
                this.onClick((View) o);
                break;
            case 2:
                this.onClick((View) o);
                break;
            case 3:
                this.onClick((View) o);
                break;
            case 4:
                this.onClick((View) o);
                break;
            case 5:
                this.onClick((View) o);
                break;
            default:
                // Code 6, registered by the fragment's notifyEvent observer, lands in this branch.
                Boolean checked = (Boolean) o;
                SpatialFragment target = this.fragment;
                ViewExtensions.runOnFragment(target, new DeferredAction(7, target));
                break;
        }
        return unit;
    }
}
