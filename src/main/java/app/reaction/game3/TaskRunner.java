package app.reaction.game3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.actions.CallbackAction;
import app.binding.ShakeBinding;
import app.binding.VolumeTestBinding;
import app.countdown.ShakeTestActivity;
import app.extensions.Extensions;
import app.main.ActionRunnable;
import app.media.MediaClip;
import app.player.AudioPlayer;
import app.prefs.PreferencesModel;
import app.screen.ScreenFragment;
import app.settings.SettingsProvider;
import app.soundtest.SoundTestFragment;
import app.soundtest.SoundTestViewModel;
import app.ui.common.ConstantSupplier;

import com.sytedor.zaldalin.GDTADManagerActivity;
import com.zenvalor.reaction.ui.boarding.BoardingActivity;
import com.zenvalor.reaction.ui.main.MainActivity;
import com.zenvalor.reaction.ui.splash.SplashActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import reaction.volumetest.VolumeTestFragment;
import sound.SoundPlayer;
import tapper.TapperFragment;
import ui.dialog.PromptDialog;

// Runs the posted task of the screen selected by type.
public final class TaskRunner implements Runnable {
    /**
     * type selects the branch in run() and fixes the runtime class that target must have; a
     * mismatched pair fails with ClassCastException.
     */
    public final int type;
    public final Object target;

    public TaskRunner(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int defaultReason = 2;
        switch (type) {
            // Tick for the colour game: after this a tap on the colour view counts as a hit, and
            // startTime is the reference the tap's reaction time is measured from.
            case 0: {
                GameFragment gameFragment = (GameFragment) target;
                gameFragment.isRunning = true;
                gameFragment.getMainViewModel().timerStartEvent.fire(1400L);
                gameFragment.startTime = System.currentTimeMillis();
                return;
            }
            case 1: {
                ShakeTestActivity shakeTest = (ShakeTestActivity) target;
                // The step timed out, so maxTime is recorded as its result; the test ends once
                // currentStep equals retryCount, otherwise the next step starts.
                shakeTest.items.add(Long.valueOf(shakeTest.maxTime));
                ViewBinding binding = shakeTest.binding;
                Intrinsics.checkNotNull(binding);
                View firstView = ((ShakeBinding) binding).viewFirst;
                // 8 is View.GONE; either view may be null and is then skipped.
                if (firstView != null) {
                    firstView.setVisibility(8);
                }
                ViewBinding binding2 = shakeTest.binding;
                Intrinsics.checkNotNull(binding2);
                View secondView = ((ShakeBinding) binding2).viewSecond;
                if (secondView != null) {
                    secondView.setVisibility(8);
                }
                shakeTest.stopTimer();
                if (shakeTest.currentStep != shakeTest.retryCount) {
                    shakeTest.nextStep();
                } else {
                    shakeTest.finishTest();
                }
                return;
            }
            case 2: {
                SoundTestFragment soundTest = (SoundTestFragment) target;
                SoundTestViewModel viewModel = (SoundTestViewModel) soundTest.viewModel.getValue();
                viewModel.isPlaying = true;
                SoundPlayer soundPlayer = viewModel.soundPlayer;
                Random.Default random = Random.Default;
                ArrayList soundIds = soundPlayer.soundIds;
                // Picks a uniformly random sound id; soundIds must not be empty, since nextInt(0)
                // throws.
                MediaClip clip = soundPlayer.createClip(((Number) soundIds.get(random.nextInt(soundIds.size()))).intValue());
                AudioPlayer player = soundPlayer.player;
                player.setClip(clip);
                player.prepare();
                player.verifyThread();
                player.verifyThread();
                int playbackState = player.playbackInfo.playbackState;
                int focusCommand = player.audioFocus.update(playbackState, true);
                player.updatePlayWhenReady(focusCommand, focusCommand == 1 ? 1 : defaultReason, true);
                // startTime is taken after playback is requested, so the measured time includes
                // any start-up delay of the player.
                soundTest.startTime = System.currentTimeMillis();
                return;
            }
            case 3: {
                TapperFragment tapperFragment = (TapperFragment) target;
                tapperFragment.items.add(Long.valueOf(tapperFragment.maxTime));
                if (tapperFragment.currentStep != tapperFragment.retryCount) {
                    tapperFragment.nextStep();
                } else {
                    tapperFragment.finishTest();
                }
                return;
            }
            case 4: {
                VolumeTestFragment volumeTest = (VolumeTestFragment) target;
                // While paused the target stays hidden and the clock is not started; 0 is
                // View.VISIBLE.
                if (!volumeTest.isPaused) {
                    ViewBinding binding = volumeTest.binding;
                    Intrinsics.checkNotNull(binding);
                    ((VolumeTestBinding) binding).targetView.setVisibility(0);
                    volumeTest.startTime = System.currentTimeMillis();
                }
                return;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) target;
                Dialog dialog;
                // A count of 1 shows the first dialog; a nonzero multiple of 15 (15, 30, 45) shows
                // the repeat dialog; any other count, or a premium user, shows nothing.
                if (mainActivity.getViewModel().getPreferences().prefs.getLong("number_of_ads_shown", 0L) == 1L
                        && !mainActivity.getViewModel().getPreferences().isPremium()) {
                    dialog = new PromptDialog(mainActivity, new ActionRunnable(mainActivity, 1), ConstantSupplier.FIRST_DIALOG, 1);
                } else {
                    if (mainActivity.getViewModel().getPreferences().prefs.getLong("number_of_ads_shown", 0L) == 0L
                            || mainActivity.getViewModel().getPreferences().prefs.getLong("number_of_ads_shown", 0L) % 15 != 0L
                            || mainActivity.getViewModel().getPreferences().isPremium()) {
                        return;
                    }
                    dialog = new PromptDialog(mainActivity, new ActionRunnable(mainActivity, 2), ConstantSupplier.REPEAT_DIALOG, 0);
                }
                dialog.show();
                return;
            }
            case 6: {
                ScreenFragment screenFragment = (ScreenFragment) target;
                Extensions.runOnFragment(screenFragment, new CallbackAction(11, screenFragment));
                return;
            }
            case 7: {
                SplashActivity splashActivity = (SplashActivity) target;
                PreferencesModel preferencesModel = (PreferencesModel) ((SettingsProvider) splashActivity.settingsProvider.getValue()).getPreferences();
                // A missing on_boarding flag reads as false, so a fresh install goes to boarding.
                boolean booleanValue = preferencesModel.prefs.getBoolean("on_boarding", false);
                Intent intent;
                if (!booleanValue) {
                    intent = new Intent(splashActivity, BoardingActivity.class);
                } else {
                    intent = new Intent(splashActivity, GDTADManagerActivity.class);
                }
                splashActivity.startActivity(intent);
                // finish() removes the splash so back does not return to it.
                splashActivity.finish();
                return;
            }
            default: {
                // Any other type expects a Function0 and just invokes it.
                Function0 function0 = (Function0) target;
                function0.invoke();
                return;
            }
        }
    }
}
