/*
 * Runs a reaction exercise: a random hand is shown and the player taps the image of the hand that
 * beats it. setUpViews wires the back, reload and start controls to RockPaperClickListener and the
 * three hand images to the answer listeners. The start tap calls advanceRound, which bumps the
 * step counter and hands a task to scheduleDialog. showRandomItem picks and shows a hand, stamps
 * startTime and unlocks input. The answer handlers lock input first. A correct answer records a
 * time entry into items, then either advances or, on the last step, posts a TestRecord. A wrong
 * answer adds a 1200 ms penalty and posts a message, without advancing the step.
 */
package com.zenvalor.reaction.ui.exercises.rockPaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import binding.RockPaperBinding;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.tasks.OwnerProvider;
import tasks.TaskRunnable;
import app.tasks.ViewModelInitializer;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import utils.AppUtils;

import views.ViewFinder;

import r1.a_2;

import kotlin.Lazy;

import kotlin.random.Random;

import checks.NullChecks;

import observers.CoroutineUtils;

import text.Joiner;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

public final class RockPaperScissorsFragment extends BaseCountdownFragment<RockPaperViewModel, MainViewModel, RockPaperBinding> {

    static {
        INITIAL_COUNTER = 0;
    }

    public static final void handleCorrectAnswer(RockPaperScissorsFragment fragment) {
        // Input is locked before anything else, so a second tap during the sound or before the
        // next hand appears is ignored.
        fragment.isInputLocked = true;
        RockPaperViewModel viewModel = (RockPaperViewModel) fragment.viewModel.getValue();
        viewModel.audio.playSound(AudioType.RIGHT);
        ArrayList items = fragment.items;
        // The current time, startTime (set in showRandomItem) and the shared items list go to
        // AppUtils.recordTime. The same list also collects the penalties.
        AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
        // currentStep is 1 on the first round after the start tap, and retryCount is the last
        // step. With retryCount 10, correct answers on steps 1 to 9 call advanceRound, and the
        // correct answer on step 10 submits.
        if (fragment.currentStep == fragment.retryCount) {
            fragment.submitResult();
        } else {
            fragment.advanceRound();
        }
    }

    public static final void handleWrongAnswer(RockPaperScissorsFragment fragment) {
        fragment.isInputLocked = true;
        RockPaperViewModel viewModel = (RockPaperViewModel) fragment.viewModel.getValue();
        viewModel.audio.playSound(AudioType.WRONG);
        // A wrong tap adds a fixed 1200 ms entry that matches the " +1.2s" message. currentStep is
        // unchanged, so the same round must still be answered correctly. That round then holds
        // both the penalty and the recordTime entry.
        fragment.items.add(Long.valueOf(1200));
        MainViewModel shared = (MainViewModel) fragment.sharedViewModel.getValue();
        String penalty = fragment.getString(R.string.penalty);
        AppUtils.postMessage(penalty, " +1.2s", shared.reloadEvent);
    }

    /**
     * Shows a new hand and reopens input.
     */
    public static final void showRandomItem(RockPaperScissorsFragment fragment) {
        a_2 viewBinding = fragment.binding;
        NullChecks.checkNotNull(viewBinding);
        ((RockPaperBinding) viewBinding).tvStart.setVisibility(View.GONE);

        // nextInt(3) yields 0, 1 or 2, which picks ROCK, PAPER or SCISSORS with equal chance. The
        // hand listeners compare against currentItem.
        GameItem value = GameItem.values()[Random.Default.nextInt(GameItem.values().length)];
        fragment.currentItem = value;

        switch (value) {
            case ROCK:
                a_2 viewBinding2 = fragment.binding;
                NullChecks.checkNotNull(viewBinding2);
                ((RockPaperBinding) viewBinding2).ivMainHand.setImageResource(R.drawable.ic_rock_hand);
                break;
            case PAPER:
                a_2 viewBinding3 = fragment.binding;
                NullChecks.checkNotNull(viewBinding3);
                ((RockPaperBinding) viewBinding3).ivMainHand.setImageResource(R.drawable.ic_paper_hands);
                break;
            case SCISSORS:
                a_2 viewBinding4 = fragment.binding;
                NullChecks.checkNotNull(viewBinding4);
                ((RockPaperBinding) viewBinding4).ivMainHand.setImageResource(R.drawable.ic_scissor_hand);
                break;
        }

        a_2 viewBinding5 = fragment.binding;
        NullChecks.checkNotNull(viewBinding5);
        ((RockPaperBinding) viewBinding5).ivMainHand.setVisibility(View.VISIBLE);

        a_2 viewBinding6 = fragment.binding;
        NullChecks.checkNotNull(viewBinding6);
        ((RockPaperBinding) viewBinding6).llGameItems.setVisibility(View.VISIBLE);

        // startTime is stamped after the hand becomes visible, and input is unlocked last, so no
        // tap is scored before the timer matches this hand.
        fragment.startTime = System.currentTimeMillis();
        fragment.isInputLocked = false;
    }

    /**
     * Inflates the layout and looks up ten required child views in turn. i2 tracks the id being
     * checked, so when a lookup returns null the exception names that view's resource.
     */
    @Override
    public final a_2 createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_rock_paper_scissors, null, false);

        int i2 = R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivBack);
        if (appCompatImageView != null) {
            i2 = R.id.ivMainHand;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivMainHand);
            if (imageView != null) {
                i2 = R.id.ivPaper;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivPaper);
                if (imageView2 != null) {
                    i2 = R.id.ivReload;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivReload);
                    if (appCompatImageView2 != null) {
                        i2 = R.id.ivRock;
                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivRock);
                        if (imageView3 != null) {
                            i2 = R.id.ivScissors;
                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivScissors);
                            if (imageView4 != null) {
                                i2 = R.id.llGameItems;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llGameItems);
                                if (linearLayout != null) {
                                    i2 = R.id.tvCounter;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvCounter);
                                    if (appCompatTextView != null) {
                                        i2 = R.id.tvDescription;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvDescription);
                                        if (appCompatTextView2 != null) {
                                            i2 = R.id.tvStart;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvStart);
                                            if (appCompatTextView3 != null) {
                                                return new RockPaperBinding((LinearLayout) inflate, appCompatImageView, imageView, imageView2, appCompatImageView2, imageView3, imageView4, linearLayout, appCompatTextView, appCompatTextView2, appCompatTextView3);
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
        // Reached only when a lookup returned null; i2 still holds that view's id.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (RockPaperViewModel) viewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        // Resetting currentStep to 0 means the start tap's advanceRound begins the run at step 1.
        currentStep = 0;

        a_2 viewBinding = this.binding;
        NullChecks.checkNotNull(viewBinding);
        AppCompatImageView ivBack = ((RockPaperBinding) viewBinding).ivBack;
        NullChecks.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        ViewExtensions.setClickAction(ivBack, new RockPaperClickListener(this, 0));

        a_2 viewBinding2 = this.binding;
        NullChecks.checkNotNull(viewBinding2);
        AppCompatImageView ivReload = ((RockPaperBinding) viewBinding2).ivReload;
        NullChecks.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        ViewExtensions.setClickAction(ivReload, new RockPaperClickListener(this, 1));

        // retryCount comes from the tasks-number setting. It is the step at which
        // handleCorrectAnswer submits instead of advancing.
        retryCount = ((PreferencesModel) ((RockPaperViewModel) viewModel.getValue()).getSettings()).getTasksNumberLarge();

        a_2 viewBinding3 = this.binding;
        NullChecks.checkNotNull(viewBinding3);
        AppCompatTextView tvCounter = ((RockPaperBinding) viewBinding3).tvCounter;
        // Before the start tap, the counter reads "1/N", for example "1/10".
        String tvCounterText = AppUtils.formatCounter("1/", retryCount);
        tvCounter.setText(tvCounterText);

        a_2 viewBinding4 = this.binding;
        NullChecks.checkNotNull(viewBinding4);
        AppCompatTextView tvStart = ((RockPaperBinding) viewBinding4).tvStart;
        NullChecks.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        ViewExtensions.setClickAction(tvStart, new RockPaperClickListener(this, 2));

        // Each hand image gets the listener for the hand it beats. Rock checks for SCISSORS, paper
        // for ROCK and scissors for PAPER, so the correct tap is the hand that wins against the
        // one shown.
        a_2 viewBinding5 = this.binding;
        NullChecks.checkNotNull(viewBinding5);
        ImageView ivRock = ((RockPaperBinding) viewBinding5).ivRock;
        NullChecks.checkNotNullExpressionValue(ivRock, "binding.ivRock");
        ViewExtensions.setHandClickAction(ivRock, new ScissorsClickListener(this));

        a_2 viewBinding6 = this.binding;
        NullChecks.checkNotNull(viewBinding6);
        ImageView ivPaper = ((RockPaperBinding) viewBinding6).ivPaper;
        NullChecks.checkNotNullExpressionValue(ivPaper, "binding.ivPaper");
        ViewExtensions.setHandClickAction(ivPaper, new RockClickListener(this));

        a_2 viewBinding7 = this.binding;
        NullChecks.checkNotNull(viewBinding7);
        ImageView ivScissors = ((RockPaperBinding) viewBinding7).ivScissors;
        NullChecks.checkNotNullExpressionValue(ivScissors, "binding.ivScissors");
        ViewExtensions.setHandClickAction(ivScissors, new PaperClickListener(this));
    }

    @Override
    public final void setUpObservers() {
        MainViewModel mainViewModel = (MainViewModel) sharedViewModel.getValue();
        // notifyEvent values are routed to action 3 of RockPaperClickListener, which defers
        // DeferredAction 1 until the fragment is ready.
        CoroutineUtils.observe(mainViewModel.notifyEvent, this, new RockPaperClickListener(this, 3));
    }

    public final void submitResult() {
        MainViewModel viewModel = (MainViewModel) sharedViewModel.getValue();
        // All collected entries go to shareEvent at once as a ROCK_PAPER_SCISSORS TestRecord. This
        // happens only after the last step is answered correctly.
        viewModel.shareEvent.setValue(new TestRecord(items, TestType.ROCK_PAPER_SCISSORS, null, null, 12));
    }

    public final void advanceRound() {
        // The counter is incremented before the text is updated, so the counter shows the step
        // about to be played. For example, it reads "3/10" after the second correct answer.
        currentStep++;
        a_2 viewBinding = binding;
        NullChecks.checkNotNull(viewBinding);
        AppCompatTextView appCompatTextView = ((RockPaperBinding) viewBinding).tvCounter;
        String counterText = Joiner.join(currentStep, "/", retryCount);
        appCompatTextView.setText(counterText);
        // The next hand is left to the task given to scheduleDialog. isInputLocked is cleared only
        // in showRandomItem, so input stays locked until that runs.
        scheduleDialog(new TaskRunnable(this, 7));
    }

    public static final int INITIAL_COUNTER;

    /**
     * Lazily created RockPaperViewModel. It supplies the sound player and settings.
     */
    public final Lazy viewModel;
    /**
     * Lazily created MainViewModel. Navigation, purchase, message, notify and result events go
     * through it.
     */
    public final Lazy sharedViewModel;

    /**
     * Set by both answer handlers and cleared only in showRandomItem. The hand listeners ignore
     * taps while it is true. It starts false.
     */
    public boolean isInputLocked;
    /**
     * The hand chosen by showRandomItem. It stays null until the first call.
     */
    public GameItem currentItem;

    public RockPaperScissorsFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(15, this);
        // With NONE, both lazies do no locking, so their first access must come from a single
        // thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        viewModel = ViewExtensions.lazyWith(lazyThreadSafetyMode, new ViewModelInitializer(this, ownerProvider, 15));

        OwnerProvider ownerProvider2 = new OwnerProvider(14, this);
        sharedViewModel = ViewExtensions.lazyWith(lazyThreadSafetyMode, new ViewModelInitializer(this, ownerProvider2, 14));
    }

    /**
     * showRandomItem indexes values() with a random int and switches over each constant. Adding a
     * constant widens the pick range and needs its own image case.
     */
    public enum GameItem{
        ROCK,
        PAPER,
        SCISSORS
    }
}
