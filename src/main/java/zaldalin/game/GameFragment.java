/*
 * Runs a round-based game in which three falling-ball views are shown and the player taps the one
 * matching correctButton. setUpViews reads the round count from settings and binds every control
 * to a GameClickAction. Tapping the start label hides tvStart and tvDescr and calls nextRound,
 * which advances the step counter, restarts the ball animations and schedules the next task. Ball
 * taps go to handleAnswer, which adds an entry to items: a hit goes through AppUtils.recordTime
 * and a miss adds a fixed 1000 ms penalty. After the last hit it posts a TestRecord built from
 * items. K, O and P stop, pause and resume the three ball animators.
 */
package zaldalin.game;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import r1.a_2;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;
import com.zenvalor.reaction.view.FallingBallView;

import common.AppUtils;

import kotlin.Lazy;

import coroutines.CoroutineUtils;

import databinding.GameBinding;

import app.sidesheet.ViewExtensions;

import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;
import app.handlers.TaskRunnable;

import kotlin.LazyThreadSafetyMode;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.game2.TestRecord;

import text.StringConcat;

import util.Helpers;

import views.ViewLookup;

public final class GameFragment extends BaseCountdownFragment<GameViewModel, MainViewModel, GameBinding> {
    public static final int START_VALUE = 0;

    /**
     * Holds the GameViewModel, the one getViewModel returns and handleAnswer uses to play sounds.
     */
    public final Lazy audioViewModel;
    /**
     * Gates the taps for the current round: handleAnswer acts only while this is true and clears
     * it first, so a second tap in the same round does nothing.
     */
    public boolean awaitingAnswer;
    /**
     * Ball number, 1 to 3, that counts as the right answer; it is compared with the number a
     * ball's click action passes to handleAnswer.
     */
    public int correctButton;

    public final Lazy mainViewModel;

    /**
     * Both view models are created lazily with LazyThreadSafetyMode.NONE, which uses no locking,
     * so they must first be read from a single thread.
     */
    public GameFragment() {
        FragmentHostProvider hostProvider = new FragmentHostProvider(29, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.audioViewModel = ViewExtensions.lazy(mode, new LazyProvider(this, hostProvider, 29));
        this.mainViewModel = ViewExtensions.lazy(mode, new LazyProvider(this, new FragmentHostProvider(28, this), 28));
        this.correctButton = 1;
    }

    /**
     * Static and takes the fragment explicitly; GameClickAction calls it with answer numbers 1 to
     * 3. Example with retryCount 10: a hit on step 4 starts step 5, and a hit on step 10 ends the
     * game through navigateToResult. A miss adds 1000 ms to items and leaves awaitingAnswer false,
     * so this method ignores further taps until the flag is set true again.
     */
    public static final void handleAnswer(GameFragment fragment, int i) {
        if (fragment.awaitingAnswer) {
            fragment.awaitingAnswer = false;
            int i2 = fragment.correctButton;
            Lazy lazy = fragment.audioViewModel;
            if (i2 == i) {
                ((GameViewModel) lazy.getValue()).audio.playSound(AudioType.RIGHT);
                AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, fragment.items);
                if (fragment.currentStep != fragment.retryCount) {
                    fragment.nextRound();
                } else {
                    fragment.navigateToResult();
                }
            } else {
                ((GameViewModel) lazy.getValue()).audio.playSound(AudioType.WRONG);
                // The penalty is a plain 1000 ms entry in the same list the hit times go into, so
                // it counts toward the final record.
                fragment.items.add(1000L);
                MainViewModel mainViewModel = (MainViewModel) fragment.mainViewModel.getValue();
                AppUtils.postMessage(fragment.z(R.string.penalty), " +1s", mainViewModel.reloadEvent);
            }
        }
    }

    /**
     * Detaches the update listeners before cancelling, so a cancelled animation no longer pushes
     * frames to the views. A ball or animator that is null is skipped. The parent's K runs last.
     */
    @Override
    public final void K() {
        FallingBallView ball1 = ((GameBinding) this.binding).ball1;
        if (ball1 != null) {
            ValueAnimator animator = ball1.animator;
            if (animator != null) {
                animator.removeAllUpdateListeners();
            }
            ValueAnimator animator1 = ball1.animator;
            if (animator1 != null) {
                animator1.cancel();
            }
        }
        FallingBallView ball2 = ((GameBinding) this.binding).ball2;
        if (ball2 != null) {
            ValueAnimator animator = ball2.animator;
            if (animator != null) {
                animator.removeAllUpdateListeners();
            }
            ValueAnimator animator1 = ball2.animator;
            if (animator1 != null) {
                animator1.cancel();
            }
        }
        FallingBallView ball3 = ((GameBinding) this.binding).ball3;
        if (ball3 != null) {
            ValueAnimator animator = ball3.animator;
            if (animator != null) {
                animator.removeAllUpdateListeners();
            }
            ValueAnimator animator1 = ball3.animator;
            if (animator1 != null) {
                animator1.cancel();
            }
        }
        super.K();
    }

    /**
     * Marks each ball paused and pauses its animator if it has one. Unlike K, this assumes all
     * three balls in the binding are non-null.
     */
    @Override
    public final void O() {
        c0 = true;
        FallingBallView ball1 = ((GameBinding) this.binding).ball1;
        ball1.paused = true;
        ValueAnimator animator = ball1.animator;
        if (animator != null) {
            animator.pause();
        }
        FallingBallView ball2 = ((GameBinding) this.binding).ball2;
        ball2.paused = true;
        ValueAnimator animator1 = ball2.animator;
        if (animator1 != null) {
            animator1.pause();
        }
        FallingBallView ball3 = ((GameBinding) this.binding).ball3;
        ball3.paused = true;
        ValueAnimator animator2 = ball3.animator;
        if (animator2 != null) {
            animator2.pause();
        }
    }

    /**
     * Mirrors O: clears each ball's paused flag and resumes its animator if it has one.
     */
    @Override
    public final void P() {
        c0 = true;
        FallingBallView ball1 = ((GameBinding) this.binding).ball1;
        ball1.paused = false;
        ValueAnimator animator = ball1.animator;
        if (animator != null) {
            animator.resume();
        }
        FallingBallView ball2 = ((GameBinding) this.binding).ball2;
        ball2.paused = false;
        ValueAnimator animator1 = ball2.animator;
        if (animator1 != null) {
            animator1.resume();
        }
        FallingBallView ball3 = ((GameBinding) this.binding).ball3;
        ball3.paused = false;
        ValueAnimator animator2 = ball3.animator;
        if (animator2 != null) {
            animator2.resume();
        }
    }

    /**
     * Inflates the layout without a parent and looks up each required child in turn. id always
     * holds the ID last tried, so if ball3 is missing, for example, the chain falls through with
     * id set to R.id.ball3 and the exception names that resource.
     */
    @Override
    public final a_2 createBinding() {
        View view = v().inflate(R.layout.fragment_falling_balls, null, false);
        int id = R.id.ball1;
        FallingBallView ball1 = (FallingBallView) ViewLookup.find(view, R.id.ball1);
        if (ball1 != null) {
            id = R.id.ball2;
            FallingBallView ball2 = (FallingBallView) ViewLookup.find(view, R.id.ball2);
            if (ball2 != null) {
                id = R.id.ball3;
                FallingBallView ball3 = (FallingBallView) ViewLookup.find(view, R.id.ball3);
                if (ball3 != null) {
                    id = R.id.flFrame;
                    FrameLayout flFrame = (FrameLayout) ViewLookup.find(view, R.id.flFrame);
                    if (flFrame != null) {
                        id = R.id.ivBack;
                        AppCompatImageView ivBack = (AppCompatImageView) ViewLookup.find(view, R.id.ivBack);
                        if (ivBack != null) {
                            id = R.id.ivReload;
                            AppCompatImageView ivReload = (AppCompatImageView) ViewLookup.find(view, R.id.ivReload);
                            if (ivReload != null) {
                                id = R.id.llField;
                                LinearLayout llField = (LinearLayout) ViewLookup.find(view, R.id.llField);
                                if (llField != null) {
                                    id = R.id.tvCounter;
                                    AppCompatTextView tvCounter = (AppCompatTextView) ViewLookup.find(view, R.id.tvCounter);
                                    if (tvCounter != null) {
                                        id = R.id.tvDescr;
                                        AppCompatTextView tvDescr = (AppCompatTextView) ViewLookup.find(view, R.id.tvDescr);
                                        if (tvDescr != null) {
                                            id = R.id.tvStart;
                                            AppCompatTextView tvStart = (AppCompatTextView) ViewLookup.find(view, R.id.tvStart);
                                            if (tvStart != null) {
                                                // The root view is cast to LinearLayout, so the
                                                // layout's root must be one.
                                                return new GameBinding((LinearLayout) view, ball1, ball2, ball3, flFrame, ivBack,
                                                        ivReload, llField, tvCounter, tvDescr, tvStart);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hands the base class the view model from the audioViewModel lazy, the same instance
     * handleAnswer uses for sounds.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (GameViewModel) this.audioViewModel.getValue();
    }

    /**
     * Resets the step to 0 first, so the first nextRound shows step 1. The balls get action codes
     * 3, 4 and 5, which handleClick turns into answer numbers 1, 2 and 3.
     */
    @Override
    public final void setUpViews() {
        this.currentStep = 0;
        AppCompatImageView appCompatImageView = ((GameBinding) this.binding).ivBack;
        Helpers.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        ViewExtensions.setOnClick(appCompatImageView, new GameClickAction(this, 0));
        AppCompatImageView appCompatImageView2 = ((GameBinding) this.binding).ivReload;
        Helpers.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setOnClick(appCompatImageView2, new GameClickAction(this, 1));
        // The round count comes from the tasks-number setting. It is both the counter's
        // denominator and the step at which a hit ends the game.
        this.retryCount = ((PreferencesModel) ((GameViewModel) this.audioViewModel.getValue()).getSettings()).getTasksNumberLarge();
        ((GameBinding) this.binding).tvCounter.setText(AppUtils.formatCounter("1/", this.retryCount));
        AppCompatTextView appCompatTextView = ((GameBinding) this.binding).tvStart;
        Helpers.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setOnClick(appCompatTextView, new GameClickAction(this, 2));
        FallingBallView fallingBallView = ((GameBinding) this.binding).ball1;
        Helpers.checkNotNullExpressionValue(fallingBallView, "binding.ball1");
        ViewExtensions.setOnClick(fallingBallView, new GameClickAction(this, 3));
        FallingBallView fallingBallView2 = ((GameBinding) this.binding).ball2;
        Helpers.checkNotNullExpressionValue(fallingBallView2, "binding.ball2");
        ViewExtensions.setOnClick(fallingBallView2, new GameClickAction(this, 4));
        FallingBallView fallingBallView3 = ((GameBinding) this.binding).ball3;
        Helpers.checkNotNullExpressionValue(fallingBallView3, "binding.ball3");
        ViewExtensions.setOnClick(fallingBallView3, new GameClickAction(this, 5));
    }

    /**
     * Code 6 makes GameClickAction treat each notifyEvent value as a Boolean.
     */
    @Override
    public final void setUpObservers() {
        Lazy lazy = this.mainViewModel;
        CoroutineUtils.observe(((MainViewModel) lazy.getValue()).notifyEvent, this, new GameClickAction(this, 6));
    }

    /**
     * Example: with currentStep 2 and retryCount 10, the counter reads 3/10 after the increment.
     */
    public final void nextRound() {
        this.currentStep++;
        ((GameBinding) this.binding).tvCounter.setText(StringConcat.join(this.currentStep, "/", this.retryCount));
        ((GameBinding) this.binding).ball1.resetAnimation();
        ((GameBinding) this.binding).ball2.resetAnimation();
        ((GameBinding) this.binding).ball3.resetAnimation();
        Helpers.beginDelayedTransition(((GameBinding) this.binding).llField);
        scheduleDialog(new TaskRunnable(this, 14));
    }

    /**
     * Sends the whole items list, hit times plus any 1000 ms penalties, to shareEvent, tagged as a
     * FALLING_BALLS test.
     */
    public final void navigateToResult() {
        MainViewModel mainViewModel = (MainViewModel) this.mainViewModel.getValue();
        mainViewModel.shareEvent.setValue(new TestRecord(this.items, TestType.FALLING_BALLS, null, null, 12));
    }
}
