/*
 * Sends every click and event of the timed exercise screen through one class, with the mode fixed
 * at construction choosing the action. The callback entry c passes the clicked view to onClick for
 * modes 0 to 3. For any other mode it defers hiding the controls. onClick reads and changes the
 * owner fragment's state directly: its countdown timer, input lock, time limit, recorded items and
 * step counters.
 */
package app.exercise;

import android.os.CountDownTimer;
import android.view.View;

import ce.l_2;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import app.util.AppUtils;

import de.g_2;

import app.main.MainViewModel;

import app.billing.SingleEventLiveData;

import kotlin.Lazy;
import ud.k_2;

import app.sidesheet.ViewExtensions;

public final class ButtonClickListener extends g_2 implements l_2 {
    /**
     * The fragment uses 0 for back, 1 for reload, 2 for start, 3 for the tap and 4 for its event
     * observer.
     */
    public final int mode;
    public final TimedExerciseFragment owner;

    public ButtonClickListener(TimedExerciseFragment owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    public final void onClick(View view) {
        int mode = this.mode;
        TimedExerciseFragment owner = this.owner;
        switch (mode) {
            case 0:
                ((MainViewModel) owner.viewModel.getValue()).backEvent.f(Boolean.TRUE);
                return;
            case 1:
                CountDownTimer countDownTimer = owner.countdownTimer;
                if (countDownTimer != null) {
                    // Stops the countdown before the purchase event is posted with this fragment's
                    // class name.
                    countDownTimer.cancel();
                }
                ((MainViewModel) owner.viewModel.getValue()).purchaseEvent.f(TimedExerciseFragment.class.getCanonicalName());
                return;
            case 2:
                TimedExerciseFragment.hideControls(owner);
                return;
            default:
                // a tap only counts once per round, while the countdown is still running
                if (!owner.inputLocked) {
                    CountDownTimer countDownTimer2 = owner.countdownTimer;
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                    }
                    // Locks input before scoring, so a second tap in the same round falls through
                    // to the final return.
                    owner.inputLocked = true;
                    long j = owner.timeLimitMs;
                    Lazy lazy = owner.audioModel;
                    if (j > 0) {
                        // A positive limit counts as on time, and its current value is stored as
                        // this round's result.
                        owner.items.add(Long.valueOf(j));
                        ((AudioViewModel) lazy.getValue()).audio.playSound(AudioType.RIGHT);
                        // When currentStep equals retryCount the results are submitted. Otherwise
                        // the controls are hidden and a dialog is scheduled.
                        if (owner.currentStep != owner.retryCount) {
                            TimedExerciseFragment.hideControls(owner);
                            return;
                        } else {
                            owner.submitResult();
                            return;
                        }
                    }
                    // For a used-up limit, a fixed 1000 ms penalty is recorded and the wrong sound
                    // plays. Text built from the penalty string and " +1s" goes to the reload
                    // event.
                    owner.items.add(1000L);
                    ((AudioViewModel) lazy.getValue()).audio.playSound(AudioType.WRONG);
                    SingleEventLiveData reloadEvent = ((MainViewModel) owner.viewModel.getValue()).reloadEvent;
                    AppUtils.concatInto(owner.z(R.string.penalty_late), " +1s", reloadEvent);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object c(Object obj) {
        kotlin.Unit unit = k_2.a;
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
            default:
                Boolean bool = (Boolean) obj;
                TimedExerciseFragment owner = this.owner;
                // The event's Boolean does not change the action. Hiding the controls is wrapped
                // in DeferredAction mode 0 and handed to ViewExtensions.runOnReady with the
                // fragment.
                ViewExtensions.runOnReady(owner, new DeferredAction(0, owner));
                return unit;
        }
    }
}
