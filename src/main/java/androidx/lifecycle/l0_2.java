/*
 * Carries the follow-up step of many test screens as one Function0 type. The kind picks a branch
 * of runAction, and the target is cast to that branch's screen class. Most branches only compare
 * the screen's currentStep with its retryCount. They then call either the screen's finishing
 * method or its advance method, so the step counting itself stays inside each screen. The object
 * holds no state beyond its two final fields.
 */
package androidx.lifecycle;

import android.view.View;

import app.belravel.BelraVelFragment;
import app.binding.TrainingBinding;
import app.equation.EquationFragment;
import app.handlers.TaskRunnable;
import app.handlers.TrainingFragment;
import app.mirroring.MirroringFragment;
import app.motion.EqualPatternFragment;
import app.reaction.game4.DirectionGameFragment;
import app.tasks.BallTestFragment;
import app.ui.game.MathGameFragment;
import app.coroutines.PeripheralVisionFragment;
import com.zenvalor.reaction.ui.exercises.colorTextTest.ColorTextFragment;
import com.zenvalor.reaction.ui.exercises.combo.ComboFragment;
import dotscount.DotsCountFragment;
import game.color.ColorGameFragment;
import game.findcolor.FindColorFragment;
import game.form.FormGameFragment;
import gameplay.screen.GridGameFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import memory.MemoryGameFragment;
import ui.exercise.screens.MathFragment;
import ui.numberpad.NumberGameFragment;

/**
 * One deferred step per kind, run on a test screen (the target) once it may go on: after a
 * penalty message is dismissed (notifyEvent) the screen starts its next round, or shows its result
 * when the last round (currentStep == retryCount) is done. Kinds 3, 4 and 14 are the delayed
 * steps inside a round of TrainingFragment, exercise2.GameFragment and MemoryGameFragment.
 * The target must be of the type its kind casts to.
 */
public class l0_2 extends Lambda implements Function0 {
    /**
     * Picks the branch in runAction and must match the target's class. A mismatch throws
     * ClassCastException only when the step is invoked, not when it is built, because each branch
     * casts without a check.
     */
    public final int kind;
    /**
     * The screen the step acts on. This object holds it strongly, so the fragment stays reachable
     * for as long as this lambda does.
     */
    public final Object target;

    /**
     * super(0) gives the Kotlin lambda an arity of zero, which matches Function0.
     */
    public l0_2(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Worked example for the round-counting kinds: with retryCount 5, a call at currentStep 3
     * starts the next round, and the call at currentStep 5 ends the test. Only equality ends it,
     * so each screen must keep currentStep from passing retryCount. runAction itself never changes
     * the counter.
     */
    public final void runAction() {
        // The target is never null-checked; a null target passes the cast and then fails on its
        // first field access.
        Object obj = this.target;
        switch (this.kind) {
            case 3: {
                // The round was solved: a new shuffled grid, shown until the player taps Hide.
                TrainingFragment fragment = (TrainingFragment) obj;
                // The tiles are set up before Hide is shown, so the button never appears over the
                // previous round's grid.
                fragment.setupTiles();
                ((TrainingBinding) fragment.binding).tvHide.setVisibility(View.VISIBLE);
                return;
            }
            case 4:
                // The decoy was shown long enough: play the sequence again.
                ((app.exercise2.GameFragment) obj).playSequence();
                return;
            case 5: {
                ColorGameFragment fragment = (ColorGameFragment) obj;
                // Kinds 5, 7, 15, 16, 17, 18, 19, 21, 26, 27, 28 and 29 test for inequality and
                // the others test for equality. Both forms send the last round to the finishing
                // call.
                if (fragment.currentStep != fragment.retryCount) {
                    ColorGameFragment.nextRound(fragment);
                } else {
                    fragment.showResult();
                }
                return;
            }
            case 6: {
                // This is app.game.GameFragment, not the GameFragment of kind 4 or kind 15.
                // Same-named classes from different packages are told apart here only by their
                // qualified names.
                app.game.GameFragment fragment = (app.game.GameFragment) obj;
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.submitResult();
                } else {
                    app.game.GameFragment.advanceRound(fragment);
                }
                return;
            }
            case 7: {
                ColorTextFragment fragment = (ColorTextFragment) obj;
                if (fragment.currentStep != fragment.retryCount) {
                    ColorTextFragment.startNextRound(fragment);
                } else {
                    fragment.submitResult();
                }
                return;
            }
            case 8: {
                ComboFragment fragment = (ComboFragment) obj;
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.sendResult();
                } else {
                    fragment.nextRound();
                }
                return;
            }
            case 9: {
                DirectionGameFragment fragment = (DirectionGameFragment) obj;
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.showResult();
                } else {
                    fragment.advanceRound();
                }
                return;
            }
            case 10: {
                DotsCountFragment fragment = (DotsCountFragment) obj;
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.submitTest();
                } else {
                    DotsCountFragment.advanceRound(fragment);
                }
                return;
            }
            case 11: {
                // This is the reaction package's ReactionFragment, a different class from
                // app.reaction.game2.ReactionFragment in kind 18.
                reaction.ReactionFragment fragment = (reaction.ReactionFragment) obj;
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.submitResult();
                } else {
                    reaction.ReactionFragment.resetRound(fragment);
                }
                return;
            }
            case 12: {
                EquationFragment fragment = (EquationFragment) obj;
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.navigateToResult();
                } else {
                    EquationFragment.nextRound(fragment);
                }
                return;
            }
            case 13: {
                EqualPatternFragment fragment = (EqualPatternFragment) obj;
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.openResults();
                } else {
                    fragment.advanceCounter();
                }
                return;
            }
            case 14: {
                // The four targets were shown for 700 ms: hide them and take the player's picks.
                MemoryGameFragment fragment = (MemoryGameFragment) obj;
                // ready is set first, so it is already true when the new card list reaches the
                // adapter through setItems.
                fragment.adapter.ready = true;
                fragment.adapter.setItems(fragment.getCards());
                return;
            }
            case 15: {
                zaldalin.game.GameFragment fragment = (zaldalin.game.GameFragment) obj;
                if (fragment.currentStep != fragment.retryCount) {
                    fragment.nextRound();
                } else {
                    fragment.navigateToResult();
                }
                return;
            }
            case 16: {
                BelraVelFragment fragment = (BelraVelFragment) obj;
                if (fragment.currentStep != fragment.retryCount) {
                    BelraVelFragment.advanceRound(fragment);
                } else {
                    fragment.submitResult();
                }
                return;
            }
            case 17: {
                FindColorFragment fragment = (FindColorFragment) obj;
                if (fragment.currentStep != fragment.retryCount) {
                    // The next round is not started here. scheduleDialog receives a TaskRunnable
                    // built from the fragment and 18, and the follow-up happens only when that
                    // task runs.
                    fragment.scheduleDialog(new TaskRunnable(fragment, 18));
                } else {
                    fragment.navigateToResult();
                }
                return;
            }
            case 18: {
                app.reaction.game2.ReactionFragment fragment = (app.reaction.game2.ReactionFragment) obj;
                if (fragment.currentStep != fragment.retryCount) {
                    // Works as in kind 17, but with 19 given to the TaskRunnable.
                    fragment.scheduleDialog(new TaskRunnable(fragment, 19));
                } else {
                    // The last round leads into startFindNumberTest rather than a result call.
                    // Kinds 20, 21, 22 and 26 likewise end in a start or request method of the
                    // same screen.
                    fragment.startFindNumberTest();
                }
                return;
            }
            case 19: {
                FormGameFragment fragment = (FormGameFragment) obj;
                if (fragment.currentStep != fragment.retryCount) {
                    FormGameFragment.nextRound(fragment);
                } else {
                    fragment.showResult();
                }
                return;
            }
            case 20: {
                MathGameFragment fragment = (MathGameFragment) obj;
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.startJumpingMath();
                } else {
                    MathGameFragment.advanceRound(fragment);
                }
                return;
            }
            case 21: {
                GridGameFragment fragment = (GridGameFragment) obj;
                if (fragment.currentStep != fragment.retryCount) {
                    GridGameFragment.updateCounter(fragment);
                } else {
                    fragment.startTest();
                }
                return;
            }
            case 22: {
                MathFragment fragment = (MathFragment) obj;
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.requestMathTest();
                } else {
                    MathFragment.incrementCounter(fragment);
                }
                return;
            }
            case 23: {
                app.reaction.numbers.NumbersFragment fragment = (app.reaction.numbers.NumbersFragment) obj;
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.submitResult();
                } else {
                    app.reaction.numbers.NumbersFragment.nextQuestion(fragment);
                }
                return;
            }
            case 24: {
                MirroringFragment fragment = (MirroringFragment) obj;
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.navigateToResult();
                } else {
                    MirroringFragment.resetBoard(fragment);
                }
                return;
            }
            case 25: {
                // This is app.numbers2.NumbersFragment, a different class from the
                // app.reaction.numbers.NumbersFragment of kind 23.
                app.numbers2.NumbersFragment fragment = (app.numbers2.NumbersFragment) obj;
                if (fragment.currentStep == fragment.retryCount) {
                    fragment.submitMoreThan100Result();
                } else {
                    fragment.nextRound();
                }
                return;
            }
            case 26: {
                BallTestFragment fragment = (BallTestFragment) obj;
                if (fragment.currentStep != fragment.retryCount) {
                    BallTestFragment.advanceCounter(fragment);
                } else {
                    fragment.startMovingTest();
                }
                return;
            }
            case 27: {
                NumberGameFragment fragment = (NumberGameFragment) obj;
                if (fragment.currentStep != fragment.retryCount) {
                    fragment.nextRound();
                } else {
                    fragment.finishTest();
                }
                return;
            }
            case 28: {
                game.reaction.ReactionTestFragment fragment = (game.reaction.ReactionTestFragment) obj;
                if (fragment.currentStep != fragment.retryCount) {
                    fragment.startRound();
                } else {
                    fragment.showResults();
                }
                return;
            }
            case 29: {
                PeripheralVisionFragment fragment = (PeripheralVisionFragment) obj;
                if (fragment.currentStep != fragment.retryCount) {
                    PeripheralVisionFragment.hideStartControls(fragment);
                } else {
                    fragment.finishTest();
                }
                return;
            }
            // Kinds without a case, such as 0 to 2 or anything above 29, do nothing and raise no
            // error.
            default:
                return;
        }
    }

    @Override
    public final Object invoke() {
        // invoke only hands on to runAction, so Java callers may call runAction directly.
        // Unit.INSTANCE is the value Kotlin expects from a Function0 that returns Unit.
        runAction();
        return Unit.INSTANCE;
    }
}
