/*
 * Runs a two-sides reaction test on the fragment_two_sides layout. setUpViews resets currentStep,
 * reads the round total into retryCount and attaches GameClickHandler instances 0–4 to the back,
 * reload, start and two side views; setUpObservers attaches instance 5 to notifyEvent. Each
 * nextRound clears the field, advances the counter and schedules a ScheduledTask. selectSide
 * paints the chooser at random and can store the right side in pendingSide. Side taps are judged
 * against isAnswerPending and pendingSide: handleWrong adds a penalty, while handleCorrect hands
 * the timing to AppUtils.recordResult and then either starts the next round or, on the last one,
 * sends items through postResults.
 */
package game.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.binding.twosides.GameBinding;
import app.common.CoroutineUtils;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.billing.SingleEventLiveData;
import app.prefs.PreferencesModel;
import app.reaction.slices.FragmentProvider;
import app.reaction.slices.LazyBody;
import app.sidesheet.ViewExtensions;
import app.tasks.ScheduledTask;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;
import app.util.AppUtils;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;
import com.zenvalor.reaction.view.SquareFrameLayout;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import util.Checks;
import util.ViewLookup;
import kotlin.random.Random;
import util.text.Joiner;

import java.util.ArrayList;

public final class GameFragment
    extends BaseCountdownFragment<GameViewModel, MainViewModel, GameBinding> {

    /**
     * Lazily yields the GameViewModel, whose audioManager plays the right and wrong sounds;
     * getViewModel returns the same object.
     */
    public final Lazy audioViewModel$delegate;

    /**
     * Lazily yields the MainViewModel whose events carry the back, purchase, reload, notify and
     * share traffic.
     */
    public final Lazy gameViewModel$delegate;

    /**
     * True while a side tap can still be judged. GameClickHandler clears it before calling
     * handleCorrect or handleWrong, and handleCorrect clears it as well.
     */
    public boolean isAnswerPending;

    /**
     * Index of the right side, 0 for side one and 1 for side two; it is written only by
     * selectSide, and only when selectBg is true.
     */
    public int pendingSide;

    public static final int INITIAL_ROUND;

    static {
        INITIAL_ROUND = 0;
    }

    public GameFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(13, this);
        // Kotlin's NONE mode takes no lock, so both lazies are only sound when they are read from
        // a single thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;

        this.audioViewModel$delegate = ViewExtensions.lazy(
            lazyThreadSafetyMode,
            new LazyBody(this, fragmentProvider, 13)
        );

        FragmentProvider fragmentProvider2 = new FragmentProvider(12, this);
        this.gameViewModel$delegate = ViewExtensions.lazy(
            lazyThreadSafetyMode,
            new LazyBody(this, fragmentProvider2, 12)
        );
    }

    /**
     * nextRound increments currentStep when a round starts. With retryCount 10, the right tap in
     * round 10 posts results instead of starting round 11.
     */
    public static final void handleCorrect(GameFragment fragment) {
        GameViewModel gameViewModel = (GameViewModel) fragment.audioViewModel$delegate.getValue();
        gameViewModel.audioManager.playSound(AudioType.RIGHT);
        // Also cleared here, so a direct call to handleCorrect closes the round as well.
        fragment.isAnswerPending = false;
        ArrayList items = fragment.items;
        // Runs before the end check, so it also happens on the final round, before postResults
        // sends items.
        AppUtils.recordResult(System.currentTimeMillis(), fragment.startTime, items);
        // Only exact equality ends the test. With retryCount 5, currentStep 3 leads to nextRound
        // and round 4, while currentStep 5 posts results.
        if (fragment.currentStep == fragment.retryCount) {
            fragment.postResults();
        } else {
            fragment.nextRound();
        }
    }

    /**
     * Penalizes a wrong tap: it plays the wrong sound, appends 1000L to items and posts the
     * penalty string with " +1s" on reloadEvent. It neither calls AppUtils.recordResult nor starts
     * the next round, and it leaves isAnswerPending as the caller set it.
     */
    public static final void handleWrong(GameFragment fragment) {
        GameViewModel gameViewModel = (GameViewModel) fragment.audioViewModel$delegate.getValue();
        gameViewModel.audioManager.playSound(AudioType.WRONG);
        fragment.items.add(Long.valueOf(1000L));
        SingleEventLiveData toastEvent = ((MainViewModel) fragment.gameViewModel$delegate.getValue()).reloadEvent;
        AppUtils.postText(fragment.getString(R.string.penalty), " +1s", toastEvent);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates fragment_two_sides with no parent and without attaching, then looks up each
        // required child in a fixed chain. id is advanced before each lookup, so when one is
        // missing the exception names the first absent view; for example, a missing ivReload stops
        // the chain with id set to R.id.ivReload.
        View view = getLayoutInflater().inflate(R.layout.fragment_two_sides,
                null, false);
        int id = R.id.flChooser;
        FrameLayout flChooser = (FrameLayout) ViewLookup.findChildViewById(view, R.id.flChooser);
        if (flChooser != null) {
            id = R.id.flField;
            SquareFrameLayout flField = (SquareFrameLayout) ViewLookup.findChildViewById(view, R.id.flField);
            if (flField != null) {
                id = R.id.flFrame;
                FrameLayout flFrame = (FrameLayout) ViewLookup.findChildViewById(view, R.id.flFrame);
                if (flFrame != null) {
                    id = R.id.ivBack;
                    AppCompatImageView ivBack = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.ivBack);
                    if (ivBack != null) {
                        id = R.id.ivChooser;
                        ImageView ivChooser = (ImageView) ViewLookup.findChildViewById(view, R.id.ivChooser);
                        if (ivChooser != null) {
                            id = R.id.ivReload;
                            AppCompatImageView ivReload = (AppCompatImageView) ViewLookup.findChildViewById(view,
                                    R.id.ivReload);
                            if (ivReload != null) {
                                id = R.id.ivSideOne;
                                ImageView ivSideOne = (ImageView) ViewLookup.findChildViewById(view, R.id.ivSideOne);
                                if (ivSideOne != null) {
                                    id = R.id.ivSideTwo;
                                    ImageView ivSideTwo = (ImageView) ViewLookup.findChildViewById(view,
                                            R.id.ivSideTwo);
                                    if (ivSideTwo != null) {
                                        id = R.id.tvCounter;
                                        AppCompatTextView tvCounter = (AppCompatTextView) ViewLookup
                                                .findChildViewById(view, R.id.tvCounter);
                                        if (tvCounter != null) {
                                            id = R.id.tvDescr;
                                            AppCompatTextView tvDescr = (AppCompatTextView) ViewLookup
                                                    .findChildViewById(view, R.id.tvDescr);
                                            if (tvDescr != null) {
                                                id = R.id.tvStart;
                                                AppCompatTextView tvStart = (AppCompatTextView) ViewLookup
                                                        .findChildViewById(view, R.id.tvStart);
                                                if (tvStart != null) {
                                                    // The inflated root is cast to LinearLayout, so the
                                                    // layout's root must be one.
                                                    return new GameBinding((LinearLayout) view, flChooser, flField,
                                                            flFrame, ivBack, ivChooser, ivReload, ivSideOne,
                                                            ivSideTwo, tvCounter, tvDescr, tvStart);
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
        }
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Hands out the GameViewModel from audioViewModel$delegate as this fragment's view model.
        return (GameViewModel) this.audioViewModel$delegate.getValue();
    }

    @Override
    public final void setUpViews() {
        // Starting from 0 makes the first nextRound, triggered by the start tap, show round 1.
        this.currentStep = 0;
        ViewBinding gameBinding0 = this.binding;
        Checks.checkNotNull(gameBinding0);
        AppCompatImageView ivBack = ((GameBinding) gameBinding0).ivBack;
        Checks.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        // Each handler index ties its view to the matching branch of GameClickHandler.handleClick.
        ViewExtensions.setClickListener(ivBack, new GameClickHandler(this, 0));
        ViewBinding gameBinding1 = this.binding;
        Checks.checkNotNull(gameBinding1);
        AppCompatImageView ivReload = ((GameBinding) gameBinding1).ivReload;
        Checks.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        ViewExtensions.setClickListener(ivReload, new GameClickHandler(this, 1));
        // This total from settings is the value handleCorrect compares currentStep against to end
        // the test.
        this.retryCount = ((PreferencesModel) ((GameViewModel) this.audioViewModel$delegate.getValue()).getSettings())
                .getTasksNumberLarge();
        ViewBinding gameBinding2 = this.binding;
        Checks.checkNotNull(gameBinding2);
        GameBinding counterBinding = (GameBinding) gameBinding2;
        // Built from the "1/" prefix and retryCount before any round starts; nextRound later
        // rebuilds the text with Joiner.
        String counterText = AppUtils.formatCounter("1/", this.retryCount);
        counterBinding.tvCounter.setText(counterText);
        ViewBinding gameBinding3 = this.binding;
        Checks.checkNotNull(gameBinding3);
        AppCompatTextView tvStart = ((GameBinding) gameBinding3).tvStart;
        Checks.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        ViewExtensions.setClickListener(tvStart, new GameClickHandler(this, 2));

        ViewBinding gameBinding4 = this.binding;
        Checks.checkNotNull(gameBinding4);
        ImageView ivSideOne = ((GameBinding) gameBinding4).ivSideOne;
        Checks.checkNotNullExpressionValue(ivSideOne, "binding.ivSideOne");
        // Both side images use setSideClickListener rather than setClickListener; index 3 judges
        // side one and index 4 judges side two.
        ViewExtensions.setSideClickListener(ivSideOne, new GameClickHandler(this, 3));

        ViewBinding gameBinding5 = this.binding;
        Checks.checkNotNull(gameBinding5);
        ImageView ivSideTwo = ((GameBinding) gameBinding5).ivSideTwo;
        Checks.checkNotNullExpressionValue(ivSideTwo, "binding.ivSideTwo");
        ViewExtensions.setSideClickListener(ivSideTwo, new GameClickHandler(this, 4));
    }

    @Override
    public final void setUpObservers() {
        // Index 5 receives notifyEvent's Boolean values, and GameClickHandler.invoke answers each
        // with a DeferredAction run on this fragment.
        CoroutineUtils.observe(((MainViewModel) this.gameViewModel$delegate.getValue()).notifyEvent, this,
                new GameClickHandler(this, 5));
    }

    /**
     * Sends every collected entry in items, tagged TWO_SIDES, on shareEvent; handleCorrect calls
     * it once currentStep equals retryCount.
     */
    public final void postResults() {
        ((MainViewModel) gameViewModel$delegate.getValue()).shareEvent
                .post(new TestRecord(items, TestType.TWO_SIDES, null, null, 12));
    }

    /**
     * Picks a side at random and paints flChooser with that side's background. With selectBg true,
     * pendingSide becomes 0 for side one or 1 for side two; with false only the background changes
     * and pendingSide keeps its earlier value.
     */
    public final void selectSide(boolean selectBg) {
        int i;
        if (Random.Default.nextBoolean()) {
            ViewBinding gameBinding0 = this.binding;
            Checks.checkNotNull(gameBinding0);
            ((GameBinding) gameBinding0).flChooser.setBackgroundResource(R.drawable.bg_side_one_rounded);
            if (!selectBg) {
                return;
            }
            i = 0;
        } else {
            ViewBinding gameBinding1 = this.binding;
            Checks.checkNotNull(gameBinding1);
            ((GameBinding) gameBinding1).flChooser.setBackgroundResource(R.drawable.bg_side_two_rounded);
            if (!selectBg) {
                return;
            }
            i = 1;
        }

        this.pendingSide = i;
    }

    /**
     * currentStep is incremented before the counter text and the scheduled task, so both see the
     * new round, e.g. "3/10" for the third round of ten.
     */
    public final void nextRound() {
        ViewBinding gameBinding0 = this.binding;
        Checks.checkNotNull(gameBinding0);
        SquareFrameLayout flField = ((GameBinding) gameBinding0).flField;
        Checks.checkNotNullExpressionValue(flField, "binding.flField");
        // Clears the play field through Checks.resetField before the round counter moves.
        Checks.resetField(flField);

        ++this.currentStep;
        ViewBinding gameBinding1 = this.binding;
        Checks.checkNotNull(gameBinding1);
        GameBinding counterBinding = (GameBinding) gameBinding1;
        String counterText = Joiner.join(this.currentStep, "/", this.retryCount);
        counterBinding.tvCounter.setText(counterText);
        // Gives scheduleDialog a ScheduledTask for the round that was just counted.
        this.scheduleDialog(new ScheduledTask(this, 21));
    }
}
