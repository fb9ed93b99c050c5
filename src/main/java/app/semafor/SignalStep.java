/*
 * Drives the light countdown as a chain of delayed runnables on the fragment's stepHandler. Steps
 * 0 and 1 each post the next step 1000 ms later, and step 2 posts the green step after a random
 * wait, so from step 0 at time t the greens appear between t+4000 and t+4499 ms. Each step first
 * cancels whatever is queued and installs a fresh Handler, so within this chain at most one step
 * waits where cancelPendingSteps can remove it. Each step plays the SEMAFORE sound and posts on
 * timerEvent; the green step also sets greenPhase and startTime, which the tap handler reads.
 */
package app.semafor;

import android.os.Handler;

import app.binding.semafor.ReactionBinding;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;
import kotlin.jvm.internal.Intrinsics;

/**
 * One step of the start-light sequence: steps 0 to 2 switch off a red light and
 * schedule the next step, step 3 switches on the green lights and starts timing.
 */
public final class SignalStep implements Runnable {
    /**
     * Values 0 to 2 pick the red light to clear; any other value runs the green branch.
     */
    public final int step;
    public final ReactionTestFragment fragment;

    public SignalStep(ReactionTestFragment fragment, int step) {
        this.step = step;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Every red step posts this same value to timerEvent (a 10 ms buzz). The green branch posts 300.
        Long scoreValue = 10L;
        int stepIndex = step;
        ReactionTestFragment fragment = this.fragment;
        switch (stepIndex) {
            case 0: {
                int initialState = ReactionTestFragment.INITIAL_STATE;
                // Throws before anything else runs if the fragment reference is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().audioPlayer.playSound(AudioType.SEMAFORE);
                r1.a_2 binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ReactionBinding) binding).vRed1.setImageResource(0);
                // Clears any other queued step before a new Handler is installed, so a stale step
                // cannot run alongside the one posted next.
                fragment.cancelPendingSteps();
                (fragment.stepHandler = new Handler()).postDelayed(fragment.redStepTwo, 1000L);
                fragment.getMainViewModel().timerEvent.setValue(scoreValue);
                return;
            }
            case 1: {
                int initialState = ReactionTestFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().audioPlayer.playSound(AudioType.SEMAFORE);
                r1.a_2 binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ReactionBinding) binding).vRed2.setImageResource(0);
                fragment.cancelPendingSteps();
                (fragment.stepHandler = new Handler()).postDelayed(fragment.redStepThree, 1000L);
                fragment.getMainViewModel().timerEvent.setValue(scoreValue);
                return;
            }
            case 2: {
                int initialState = ReactionTestFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().audioPlayer.playSound(AudioType.SEMAFORE);
                r1.a_2 binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ReactionBinding) binding).vRed3.setImageResource(0);
                fragment.cancelPendingSteps();
                // new Handler() binds to the looper of the thread running this step.
                Handler handler = fragment.stepHandler = new Handler();
                // the green lights come on after a random delay of 2000 to 2500 ms
                long delay = kotlin.random.Random.Default.nextLong(500L) + 2000;
                // A draw of 137 from nextLong(500) makes the wait 2137 ms.
                handler.postDelayed(fragment.greenStep, delay);
                fragment.getMainViewModel().timerEvent.setValue(scoreValue);
                return;
            }
            default: {
                int initialState = ReactionTestFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Lets the next panel tap be timed as a reaction instead of counting as an early
                // start.
                fragment.greenPhase = true;
                fragment.getViewModel().audioPlayer.playSound(AudioType.SEMAFORE);
                r1.a_2 binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ReactionBinding) binding).vRed4.setImageResource(0);
                r1.a_2 binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                ((ReactionBinding) binding1).vGreen1.setImageResource(R.drawable.ic_green_dot);
                r1.a_2 binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((ReactionBinding) binding2).vGreen2.setImageResource(R.drawable.ic_green_dot);
                r1.a_2 binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((ReactionBinding) binding3).vGreen3.setImageResource(R.drawable.ic_green_dot);
                r1.a_2 binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                ((ReactionBinding) binding4).vGreen4.setImageResource(R.drawable.ic_green_dot);
                // The tap handler passes this value and its own current time to
                // AppUtils.recordTime.
                fragment.startTime = System.currentTimeMillis();
                fragment.getMainViewModel().timerEvent.setValue(300L);
                return;
            }
        }
    }
}
