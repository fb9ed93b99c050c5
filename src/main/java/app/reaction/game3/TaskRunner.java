/*
 * Bundles the delayed work of several unrelated screens into one Runnable, so each creator must
 * pair the type with a target of the matching class or run fails with a ClassCastException. Timed
 * tests use it in two ways. Types 0, 2 and 4 start a round by setting a running flag or showing
 * the target and stamping startTime. Types 1 and 3 end a round on timeout by recording maxTime and
 * then advancing or finishing. The remaining types open an ad prompt, defer work on a fragment or
 * route the splash screen; any unlisted type calls a Function0.
 */
package app.reaction.game3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.ShakeTestBinding;
import app.binding.VolumeTestBinding;
import app.countdown.ShakeTestActivity;
import app.extensions.Extensions;
import app.main.ActionRunnable;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ExoPlayer;
import app.prefs.PreferencesModel;
import app.levels.SubscriptionLevelFragment;
import app.exercise.DeferredAction;
import progress.ProgressViewModel;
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
     * Selects the case in run; the runtime class of target must match it.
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
            // GameFragment round start, posted as its tickRunnable and cancelled by stopTimer and
            // nextStep. startTime is stamped after the running flag is set, so the measured time
            // begins once touches count as hits.
            case 0: {
                GameFragment gameFragment = (GameFragment) target;
                gameFragment.isRunning = true;
                gameFragment.getMainViewModel().timerEvent.fire(1400L);
                gameFragment.startTime = System.currentTimeMillis();
                return;
            }
            case 1: {
                ShakeTestActivity shakeTest = (ShakeTestActivity) target;
                // A round that times out is recorded as maxTime.
                shakeTest.items.add(Long.valueOf(shakeTest.maxTime));
                ViewBinding binding = shakeTest.binding;
                Intrinsics.checkNotNull(binding);
                View firstView = ((ShakeTestBinding) binding).llRoundData;
                // Either view may be null and is then skipped.
                if (firstView != null) {
                    firstView.setVisibility(View.GONE);
                }
                ViewBinding binding2 = shakeTest.binding;
                Intrinsics.checkNotNull(binding2);
                View secondView = ((ShakeTestBinding) binding2).llShake;
                if (secondView != null) {
                    secondView.setVisibility(View.GONE);
                }
                shakeTest.stopTimer();
                // Equal counts mean the last round has ended, so the test finishes instead of
                // advancing.
                if (shakeTest.currentStep != shakeTest.retryCount) {
                    shakeTest.nextStep();
                } else {
                    shakeTest.finishTest();
                }
                return;
            }
            case 2: {
                app.game3.GameFragment soundTest = (app.game3.GameFragment) target;
                app.game3.GameViewModel viewModel = (app.game3.GameViewModel) soundTest.gameViewModel.getValue();
                viewModel.isRunning = true;
                SoundPlayer soundPlayer = viewModel.timer;
                Random.Default random = Random.Default;
                ArrayList soundIds = soundPlayer.sounds;
                // Picks a sound id uniformly at random; sounds must not be empty, since nextInt
                // needs a positive bound.
                MediaSource clip = soundPlayer.createMediaSource(((Number) soundIds.get(random.nextInt(soundIds.size()))).intValue());
                // The test sound plays on the second player, the one GameFragment.stopTimer stops.
                ExoPlayer player = soundPlayer.secondaryPlayer.player;
                player.setMediaSource(clip);
                player.prepare();
                player.play();
                // The clock starts after play has been requested, not when the source was chosen.
                soundTest.startTime = System.currentTimeMillis();
                return;
            }
            case 3: {
                TapperFragment tapperFragment = (TapperFragment) target;
                // Tapper timeout: records maxTime, then advances or finishes by the same step rule
                // as case 1.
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
                // Once a key was pressed in this round (a miss) the target stays hidden and the clock
                // is not started.
                if (!volumeTest.hasAnswered) {
                    ViewBinding binding = volumeTest.binding;
                    Intrinsics.checkNotNull(binding);
                    ((VolumeTestBinding) binding).vColor.setVisibility(View.VISIBLE);
                    volumeTest.startTime = System.currentTimeMillis();
                }
                return;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) target;
                Dialog dialog;
                // The counter is read from stored preferences and defaults to 0. At exactly 1,
                // non-premium users get the first prompt; at 15, 30 and other multiples of 15 they
                // get the second. At 0, 2 to 14, 16 and so on, or for premium users, no dialog
                // opens. For example, 30 % 15 is 0 and 30 is not 0, so the RIGHT_SUPPLIER prompt
                // opens.
                if (mainActivity.getViewModel().getPurchases().prefs.getLong("number_of_ads_shown", 0L) == 1L
                        && !mainActivity.getViewModel().getPurchases().isPremium()) {
                    dialog = new PromptDialog(mainActivity, new ActionRunnable(mainActivity, 1), ConstantSupplier.LEFT_SUPPLIER, 1);
                } else {
                    if (mainActivity.getViewModel().getPurchases().prefs.getLong("number_of_ads_shown", 0L) == 0L
                            || mainActivity.getViewModel().getPurchases().prefs.getLong("number_of_ads_shown", 0L) % 15 != 0L
                            || mainActivity.getViewModel().getPurchases().isPremium()) {
                        // Leaves without showing any dialog.
                        return;
                    }
                    dialog = new PromptDialog(mainActivity, new ActionRunnable(mainActivity, 2), ConstantSupplier.RIGHT_SUPPLIER, 0);
                }
                dialog.show();
                return;
            }
            case 6: {
                SubscriptionLevelFragment screenFragment = (SubscriptionLevelFragment) target;
                Extensions.runOnFragment(screenFragment, new DeferredAction(11, screenFragment));
                return;
            }
            case 7: {
                SplashActivity splashActivity = (SplashActivity) target;
                PreferencesModel preferencesModel = (PreferencesModel) ((ProgressViewModel) splashActivity.settingsHolder.getValue()).getSettings();
                // If the flag was never stored it reads as false, so onboarding is shown.
                boolean booleanValue = preferencesModel.preferences.getBoolean("on_boarding", false);
                Intent intent;
                if (!booleanValue) {
                    intent = new Intent(splashActivity, BoardingActivity.class);
                } else {
                    intent = new Intent(splashActivity, GDTADManagerActivity.class);
                }
                splashActivity.startActivity(intent);
                // Finishing the splash keeps Back on the next screen from returning to it.
                splashActivity.finish();
                return;
            }
            default: {
                // Any type not listed treats target as a Function0 and calls it.
                Function0 function0 = (Function0) target;
                function0.invoke();
                return;
            }
        }
    }
}
