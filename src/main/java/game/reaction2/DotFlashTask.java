/*
 * Lights one of the six dots when run: it shows the dot as a red circle, stores the current time
 * as that dot's start time on the shared fragment, and then arms the dot. The dot's touch handler
 * measures a reaction only while the dot is armed. The fragment keeps one instance per dot, so the
 * same object can later be removed from a Handler by identity.
 */
package game.reaction2;

import androidx.viewbinding.ViewBinding;

import app.binding.sixdots.ReactionBinding;

import com.sytedor.zaldalin.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lights up one dot and records when it started waiting for a tap.
 */
public final class DotFlashTask implements Runnable {
    /**
     * Zero-based dot position: 0 to 4 select dot1 to dot5, and any other value selects dot6; the
     * fragment passes 5 for dot6.
     */
    public final int dotIndex;
    /**
     * Fragment whose binding and per-dot timing fields this task writes when it runs, which may be
     * long after construction.
     */
    public final ReactionTestFragment fragment;

    /**
     * Built once per dot by the fragment's field initialisers, so the binding is not touched here,
     * only when the task runs.
     */
    public DotFlashTask(ReactionTestFragment fragment, int i) {
        this.dotIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.dotIndex;
        ReactionTestFragment reactionTestFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ReactionTestFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(reactionTestFragment, "this$0");
                ViewBinding viewBinding = reactionTestFragment.binding;
                // Throws if the fragment's binding is null at the moment the task runs.
                Intrinsics.checkNotNull(viewBinding);
                ((ReactionBinding) viewBinding).dot1.setImageResource(R.drawable.ic_red_circle);
                // The start is stamped after the image change has been requested; a tap later
                // subtracts this value from its own timestamp to get the reaction time.
                reactionTestFragment.dot1StartTime = System.currentTimeMillis();
                // Arming comes last: until this flag is true the matching touch handler ignores
                // taps, so touching an unlit dot records nothing.
                reactionTestFragment.dot1Armed = true;
                return;
            case 1:
                int i3 = ReactionTestFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(reactionTestFragment, "this$0");
                ViewBinding viewBinding2 = reactionTestFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((ReactionBinding) viewBinding2).dot2.setImageResource(R.drawable.ic_red_circle);
                reactionTestFragment.dot2StartTime = System.currentTimeMillis();
                reactionTestFragment.dot2Armed = true;
                return;
            case 2:
                int i4 = ReactionTestFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(reactionTestFragment, "this$0");
                ViewBinding viewBinding3 = reactionTestFragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((ReactionBinding) viewBinding3).dot3.setImageResource(R.drawable.ic_red_circle);
                reactionTestFragment.dot3StartTime = System.currentTimeMillis();
                reactionTestFragment.dot3Armed = true;
                return;
            case 3:
                int i5 = ReactionTestFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(reactionTestFragment, "this$0");
                ViewBinding viewBinding4 = reactionTestFragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((ReactionBinding) viewBinding4).dot4.setImageResource(R.drawable.ic_red_circle);
                reactionTestFragment.dot4StartTime = System.currentTimeMillis();
                reactionTestFragment.dot4Armed = true;
                return;
            case 4:
                int i6 = ReactionTestFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(reactionTestFragment, "this$0");
                ViewBinding viewBinding5 = reactionTestFragment.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ((ReactionBinding) viewBinding5).dot5.setImageResource(R.drawable.ic_red_circle);
                reactionTestFragment.dot5StartTime = System.currentTimeMillis();
                reactionTestFragment.dot5Armed = true;
                return;
            // This is the default branch, not case 5, so any index outside 0 to 4 lights dot6.
            default:
                int i7 = ReactionTestFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(reactionTestFragment, "this$0");
                ViewBinding viewBinding6 = reactionTestFragment.binding;
                Intrinsics.checkNotNull(viewBinding6);
                ((ReactionBinding) viewBinding6).dot6.setImageResource(R.drawable.ic_red_circle);
                reactionTestFragment.dot6StartTime = System.currentTimeMillis();
                reactionTestFragment.dot6Armed = true;
                return;
        }
    }
}
