package com.zenvalor.reaction.ui.exercises.colorTextTest;

import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.binding.ColorTextBinding;
import app.game2.TestRecord;
import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;
import app.handlers.TaskRunnable;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.ui.common.BaseCountdownFragment;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.audio.AudioRepository;

import coroutines.CoroutineUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.random.Random;

import ui.colortext.ColorTextClickHandler;
import ui.colortext.ColorTextCountdownTimer;
import ui.colortext.ColorTextStateHolder;
import utils.AppUtils;

/**
 * COLOR_MATCHING_TEXT: each round shows colour words printed in some colour, changing at the
 * round's pace (ColorTextCountdownTimer mode 0, 1000 ms at step 1 down to 400 ms). The player taps
 * the frame as soon as a word names the colour it is printed in: that records the time since the
 * match appeared; a tap before it is a miss worth a one-second penalty. After retryCount rounds
 * the times go to the result screen.
 */
public final class ColorTextFragment extends BaseCountdownFragment<ColorTextStateHolder, MainViewModel, ColorTextBinding> {
    /** The colour words (by index) and the inks of the same colours (same index). */
    public static final int[] WORDS = {R.string.red, R.string.green, R.string.blue, R.string.yellow, R.string.orange, R.string.pink};
    public static final int[] INKS = {R.color.color_red, R.color.color_green, R.color.color_blue, R.color.color_yellow, R.color.color_orange, R.color.color_pink};

    /** NONE: both are first read on the main thread only. */
    public final Lazy state = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, new FragmentHostProvider(11, this), 11));
    public final Lazy viewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, new FragmentHostProvider(10, this), 10));
    public ColorTextCountdownTimer timer;
    /** The colour the shown word names and the colour it is printed in; equal means a match. */
    public int wordIndex = -1;
    public int inkIndex = -1;

    @Override
    public final ViewBinding createBinding() {
        return ColorTextBinding.inflate(getLayoutInflater());
    }

    @Override
    public final ColorTextStateHolder getViewModel() {
        return (ColorTextStateHolder) this.state.getValue();
    }

    @Override
    public final void setUpViews() {
        // startNextRound raises the step before each round, so the first round is 1.
        this.currentStep = 0;
        this.retryCount = ((PreferencesModel) getViewModel().getSettings()).getTasksNumberLarge();
        ColorTextBinding binding = this.binding;
        binding.tvCounter.setText(AppUtils.formatCounter("1/", this.retryCount));
        ViewExtensions.setOnClick(binding.ivBack, new ColorTextClickHandler(this, 0));
        ViewExtensions.setOnClick(binding.ivReload, new ColorTextClickHandler(this, 1));
        ViewExtensions.setOnClick(binding.startView, new ColorTextClickHandler(this, 2));
        ViewExtensions.setOnTap(binding.flFrame, view -> {
            onFrameTap();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void setUpObservers() {
        // After a miss, the dismissed penalty message (notifyEvent) leads on: ColorTextClickHandler
        // mode 3 runs l0_2 kind 7 (next round, or the result after the last one).
        CoroutineUtils.observe(((MainViewModel) this.viewModel.getValue()).notifyEvent, this, new ColorTextClickHandler(this, 3));
    }

    /** Raises the step, shows "n/N" and starts the round behind the countdown (TaskRunnable case 5). */
    public static final void startNextRound(ColorTextFragment fragment) {
        fragment.currentStep++;
        fragment.binding.tvCounter.setText(fragment.currentStep + "/" + fragment.retryCount);
        fragment.scheduleDialog(new TaskRunnable(fragment, 5));
    }

    /** Stops the last round's timer and shows a first word that does not match its ink. */
    public final void prepareRound() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        do {
            showWord(Random.Default.nextInt(WORDS.length), Random.Default.nextInt(INKS.length));
        } while (this.wordIndex == this.inkIndex);
    }

    /** One step of the round (timer tick): a random word in a random ink; true when they match. */
    public final boolean showNextWord() {
        showWord(Random.Default.nextInt(WORDS.length), Random.Default.nextInt(INKS.length));
        return this.wordIndex == this.inkIndex;
    }

    /** The round's time is over without a match: a matching word is shown now. */
    public final void showMatch() {
        int index = Random.Default.nextInt(WORDS.length);
        showWord(index, index);
    }

    public final void showWord(int word, int ink) {
        this.wordIndex = word;
        this.inkIndex = ink;
        ColorTextBinding binding = this.binding;
        binding.tvColorText.setText(WORDS[word]);
        binding.tvColorText.setTextColor(ContextCompat.getColor(requireContext(), INKS[ink]));
    }

    /** A tap on the frame answers the running round once; taps between rounds do nothing. */
    public final void onFrameTap() {
        ColorTextBinding binding = this.binding;
        if (binding.tvColorText.getVisibility() != View.VISIBLE || this.items.size() == this.currentStep) {
            return;
        }
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvColorText.setVisibility(View.INVISIBLE);
        if (this.wordIndex == this.inkIndex) {
            getViewModel().state.playSound(AudioRepository.AudioType.RIGHT);
            AppUtils.recordTime(System.currentTimeMillis(), this.startTime, this.items);
            if (this.currentStep != this.retryCount) {
                startNextRound(this);
            } else {
                submitResult();
            }
        } else {
            getViewModel().state.playSound(AudioRepository.AudioType.WRONG);
            this.items.add(1000L);
            AppUtils.showPenalty(getString(R.string.penalty), " +1s", ((MainViewModel) this.viewModel.getValue()).reloadEvent);
        }
    }

    public final void submitResult() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ((MainViewModel) this.viewModel.getValue()).shareEvent.f(new TestRecord(this.items, TestType.COLOR_MATCHING_TEXT, null, null, 12));
    }

    @Override
    public final void S() {
        c0 = true;
        // The round timer stops with the screen.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
