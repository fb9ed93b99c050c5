/*
 * Routes every callback that BallTestFragment registers through one class, with index choosing the
 * branch. Indices 0 to 2 are view clicks handled by onClick: exit, purchase request carrying the
 * fragment's class name, and start. Index 3 receives the ball view's hit flag. A hit plays the
 * right sound, records the timing, then either advances or finishes the test. A miss plays the
 * wrong sound and adds a penalty entry. Any other index hands an l0_2 action to observeEvent.
 */
package app.tasks;

import android.view.View;

import androidx.lifecycle.l0_2;

import ce.l_2;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import app.utils.AppUtils;

import de.g_2;

import app.sidesheet.ViewExtensions;

import app.binding.BallTestBinding;
import app.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;
import ud.k_2;

public final class TestClickActions extends g_2 implements l_2 {
    public final int index;
    public final BallTestFragment fragment;

    public TestClickActions(BallTestFragment ballTestFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = ballTestFragment;
    }

    public final void onClick(View view) {
        int i = this.index;
        BallTestFragment ballTestFragment = this.fragment;
        switch (i) {
            case 0:
                ((MainViewModel) ballTestFragment.viewModel.getValue()).exitEvent.f(Boolean.TRUE);
                return;
            case 1:
                ((MainViewModel) ballTestFragment.viewModel.getValue()).purchaseEvent.f(BallTestFragment.class.getCanonicalName());
                return;
            // Reached from c only with index 2, the start button.
            default:
                r1.a_2 viewBinding = ballTestFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((BallTestBinding) viewBinding).tvDescription.setVisibility(View.GONE);
                r1.a_2 viewBinding2 = ballTestFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((BallTestBinding) viewBinding2).tvStart.setVisibility(View.GONE);
                // Moves currentStep from 0 to 1 and schedules the first task.
                BallTestFragment.advanceCounter(ballTestFragment);
                return;
        }
    }

    /**
     * Each branch returns Unit; the argument is a View for indices 0 to 2 and a Boolean for index
     * 3.
     */
    @Override
    public final Object c(Object obj) {
        kotlin.Unit unit = k_2.a;
        int i = this.index;
        BallTestFragment ballTestFragment = this.fragment;
        switch (i) {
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
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Input counts only while items.size() differs from currentStep; when they are
                // equal the event is dropped and nothing changes.
                if (ballTestFragment.items.size() != ballTestFragment.currentStep) {
                    // The ball is hidden for every counted event, hit or miss, before the branch.
                    r1.a_2 viewBinding = ballTestFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((BallTestBinding) viewBinding).ballView.setVisibility(View.INVISIBLE);
                    if (booleanValue) {
                        ((BallAudioViewModel) ballTestFragment.audioViewModel.getValue()).audioPlayer.playSound(AudioType.RIGHT);
                        AppUtils.saveRecord(System.currentTimeMillis(), ballTestFragment.startTime, ballTestFragment.items);
                        // With retryCount 10, hits at steps 1 to 9 advance the counter, and a hit
                        // at step 10 finishes the test instead.
                        if (ballTestFragment.currentStep != ballTestFragment.retryCount) {
                            BallTestFragment.advanceCounter(ballTestFragment);
                            return unit;
                        }
                        ballTestFragment.startMovingTest();
                        return unit;
                    }
                    // a miss adds a one second penalty
                    ((BallAudioViewModel) ballTestFragment.audioViewModel.getValue()).audioPlayer.playSound(AudioType.WRONG);
                    // The counter is not advanced, so the same step stays active, while items
                    // gains the 1000 ms entry.
                    ballTestFragment.items.add(1000L);
                    // Shows the penalty text with " +1s" through MainViewModel's reloadEvent.
                    AppUtils.showMessage(ballTestFragment.z(R.string.penalty), " +1s", ((MainViewModel) ballTestFragment.viewModel.getValue()).reloadEvent);
                    return unit;
                }
                return unit;
            default:
                // Used for index 4, the notifyEvent observer.
                ViewExtensions.observeEvent(ballTestFragment, new l0_2(26, ballTestFragment));
                return unit;
        }
    }
}
