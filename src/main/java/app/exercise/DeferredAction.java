/*
 * Bundles many deferred actions into one class: an integer mode picks what runs, and the target
 * object is cast to the type that mode expects. For modes 1 to 10, runAction applies one rule to a
 * different exercise fragment. If the current step has not reached the retry count, it moves on to
 * the next round; otherwise it performs that fragment's final step. Mode 0 hides the timed
 * exercise controls, and the remaining branch hides a thank-you frame. g is the no-argument
 * callback entry: it runs runAction for modes 0 to 11 and returns Unit, while modes 12 and above
 * return objects built from the target.
 */
package app.exercise;

import android.view.View;

import androidx.lifecycle.j0_2;

import com.zenvalor.reaction.ui.exercises.rockPaper.RockPaperScissorsFragment;

import de.g_2;

import kotlin.jvm.internal.Intrinsics;
import ud.k_2;

import ui.swipe.SwipeFragment;

import binding.ThankYouBinding;

import app.shapes.ShapeGameFragment;

import app.semafor.ReactionTestFragment;

import app.reaction.slices.SlicesFragment;

import app.ui.spatial.SpatialFragment;

import app.levels.SubscriptionLevelFragment;

import app.game.GameFragment;

import reaction.volumetest.VolumeTestFragment;

public final class DeferredAction extends g_2 implements ce.a_2 {
    public final int mode;
    /**
     * Held as Object and cast per mode, so a target of the wrong type for its mode throws
     * ClassCastException only when the action runs.
     */
    public final Object target;

    public DeferredAction(int mode, Object obj) {
        super(0);
        this.mode = mode;
        this.target = obj;
    }

    public final void runAction() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                TimedExerciseFragment.hideControls((TimedExerciseFragment) obj);
                return;
            case 1:
                RockPaperScissorsFragment rockPaperScissorsFragment = (RockPaperScissorsFragment) obj;
                // Every exercise case uses the same check. For example, currentStep 3 with
                // retryCount 10 moves to the next round, while currentStep 10 with retryCount 10
                // takes the final branch.
                if (rockPaperScissorsFragment.currentStep != rockPaperScissorsFragment.retryCount) {
                    int initialCounter = RockPaperScissorsFragment.INITIAL_COUNTER;
                    rockPaperScissorsFragment.advanceRound();
                    return;
                } else {
                    rockPaperScissorsFragment.submitResult();
                    return;
                }
            case 2:
                ShapeGameFragment shapeGameFragment = (ShapeGameFragment) obj;
                if (shapeGameFragment.currentStep != shapeGameFragment.retryCount) {
                    ShapeGameFragment.advanceRound(shapeGameFragment);
                    return;
                } else {
                    shapeGameFragment.submitSameShapesTest();
                    return;
                }
            case 3:
                ReactionTestFragment reactionTestFragment = (ReactionTestFragment) obj;
                if (reactionTestFragment.currentStep != reactionTestFragment.retryCount) {
                    ReactionTestFragment.advanceCounter(reactionTestFragment);
                    return;
                } else {
                    reactionTestFragment.submitResult();
                    return;
                }
            case 4:
                GameFragment gameFragment = (GameFragment) obj;
                if (gameFragment.currentStep != gameFragment.retryCount) {
                    GameFragment.advanceRound(gameFragment);
                    return;
                } else {
                    gameFragment.submitResult();
                    return;
                }
            case 5:
                SlicesFragment slicesFragment = (SlicesFragment) obj;
                if (slicesFragment.currentStep != slicesFragment.retryCount) {
                    int initialCount = SlicesFragment.COUNTER;
                    slicesFragment.nextSlice();
                    return;
                } else {
                    slicesFragment.submitResult();
                    return;
                }
            case 6:
                app.game3.GameFragment roundsFragment = (app.game3.GameFragment) obj;
                if (roundsFragment.currentStep != roundsFragment.retryCount) {
                    app.game3.GameFragment.advanceRound(roundsFragment);
                    return;
                } else {
                    // This fragment's final step posts its results rather than calling a submit
                    // method. Mode 9 does the same.
                    roundsFragment.postResults();
                    return;
                }
            case 7:
                SpatialFragment spatialFragment = (SpatialFragment) obj;
                if (spatialFragment.currentStep != spatialFragment.retryCount) {
                    SpatialFragment.nextRound(spatialFragment);
                    return;
                } else {
                    spatialFragment.submitResult();
                    return;
                }
            case 8:
                SwipeFragment swipeFragment = (SwipeFragment) obj;
                if (swipeFragment.currentStep != swipeFragment.retryCount) {
                    int initialLevel = SwipeFragment.INITIAL_LEVEL;
                    swipeFragment.nextRound();
                    return;
                } else {
                    swipeFragment.postResult();
                    return;
                }
            case 9:
                game.ui.GameFragment stageFragment = (game.ui.GameFragment) obj;
                if (stageFragment.currentStep != stageFragment.retryCount) {
                    int initialRound = game.ui.GameFragment.INITIAL_ROUND;
                    stageFragment.nextRound();
                    return;
                } else {
                    stageFragment.postResults();
                    return;
                }
            case 10:
                VolumeTestFragment volumeTestFragment = (VolumeTestFragment) obj;
                if (volumeTestFragment.currentStep != volumeTestFragment.retryCount) {
                    VolumeTestFragment.advanceCounter(volumeTestFragment);
                    return;
                } else {
                    // Here, reaching the retry count starts the volume test instead of submitting
                    // a result.
                    volumeTestFragment.startVolumeTest();
                    return;
                }
            // When called from g, this branch is reached only for mode 11. A direct call with any
            // other unlisted mode also lands here and needs a subscription level fragment as the
            // target.
            default:
                r1.a_2 viewBinding = ((SubscriptionLevelFragment) obj).binding;
                // Throws NullPointerException if the binding is null at run time, instead of
                // silently skipping the hide.
                Intrinsics.checkNotNull(viewBinding);
                View view = ((ThankYouBinding) viewBinding).flThankYou;
                Intrinsics.checkNotNullExpressionValue(view, "binding.flThankYou");
                // INVISIBLE rather than GONE, so the frame still takes up its layout space.
                view.setVisibility(View.INVISIBLE);
                return;
        }
    }

    @Override
    public final Object g() {
        kotlin.Unit unit = k_2.a;
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            case 7:
                runAction();
                return unit;
            case 8:
                runAction();
                return unit;
            case 9:
                runAction();
                return unit;
            case 10:
                runAction();
                return unit;
            case 11:
                runAction();
                return unit;
            case 12:
                // Treats the target as an Iterable and returns a new iterator over it.
                return ((Iterable) obj).iterator();
            default:
                // Casts the target to j0_2, wraps it alone in a mutable list and passes that list
                // to cf.a_2.
                return new cf.a_2(kotlin.collections.ArraysKt.toMutableList(new Object[]{(j0_2) obj}));
        }
    }
}
