/*
 * One CountDownTimer subclass drives the countdowns of five exercise screens, chosen by mode: 0
 * ColorTextFragment, 1 BelraVelFragment, 2 TimedExerciseFragment, 3 ShakeTestActivity, and any
 * other value TapperFragment. Each callback casts target to the class for its mode, so pairing a
 * mode with the wrong target throws ClassCastException. onTick updates the screen while time
 * remains and onFinish sets its end state. Mode 1 may cancel itself early, and then onFinish does
 * not run.
 */
package ui.colortext;

import android.os.CountDownTimer;

import app.binding.BelraVelBinding;
import app.binding.ShakeTestBinding;
import app.binding.TapperBinding;
import app.countdown.ShakeTestActivity;
import app.exercise.TimedExerciseFragment;
import app.belravel.BelraVelFragment;
import app.sidesheet.ViewExtensions;
import app.ui.common.BaseCountdownFragment;

import kotlin.jvm.internal.Intrinsics;

import com.zenvalor.reaction.ui.exercises.colorTextTest.ColorTextFinishAction;
import com.zenvalor.reaction.ui.exercises.colorTextTest.ColorTextFragment;
import com.zenvalor.reaction.ui.exercises.colorTextTest.ColorTextTickAction;

import tapper.TapperFragment;

import kotlin.random.Random;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

public final class ColorTextCountdownTimer extends CountDownTimer {
    // Selects which exercise screen this timer drives.
    public final int mode;
    public final BaseCountdownFragment target;

    /**
     * Always mode 2: a 5000 ms countdown with a 1 ms tick interval, so the shown seconds are
     * refreshed as often as the timer can deliver ticks.
     */
    public ColorTextCountdownTimer(TimedExerciseFragment timedExerciseFragment) {
        super(5000L, 1L);
        this.mode = 2;
        this.target = timedExerciseFragment;
    }

    /**
     * 10000 ms in total, with the tick interval in ms and the mode both chosen by the caller.
     */
    public ColorTextCountdownTimer(BaseCountdownFragment baseCountdownFragment, long j, int i) {
        super(10000L, j);
        this.mode = i;
        this.target = baseCountdownFragment;
    }

    /**
     * 11000 ms ticking every 1000 ms; modes 3 and default ignore readings above 10000 ms, so an
     * early tick with about 11000 ms left leaves the label unchanged.
     */
    public ColorTextCountdownTimer(BaseCountdownFragment baseCountdownFragment, int i) {
        super(11000L, 1000L);
        this.mode = i;
        this.target = baseCountdownFragment;
    }

    @Override
    public final void onFinish() {
        BaseCountdownFragment baseCountdownFragment = this.target;
        switch (this.mode) {
            case 0:
                final ColorTextFragment colorTextFragment = (ColorTextFragment) baseCountdownFragment;
                // On timeout the color-text screen runs a ColorTextFinishAction through
                // showSideSheet.
                ViewExtensions.showSideSheet(colorTextFragment, new ColorTextFinishAction(colorTextFragment));
                return;
            case 1:
                BelraVelFragment belraVelFragment = (BelraVelFragment) baseCountdownFragment;
                // Reached only if no random pick matched in time: the target figure is forced onto
                // the screen and startTime is taken from now.
                belraVelFragment.currentFigure = belraVelFragment.targetFigure;
                ViewBinding viewBinding = belraVelFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((BelraVelBinding) viewBinding).ivFigure.setImageResource(belraVelFragment.currentFigure);
                belraVelFragment.startTime = System.currentTimeMillis();
                return;
            case 2:
                ((TimedExerciseFragment) baseCountdownFragment).timeLimitMs = 0L;
                TimedExerciseFragment.updateTimerText((TimedExerciseFragment) baseCountdownFragment, 0.0);
                return;
            case 3:
                ShakeTestActivity shakeTestActivity = (ShakeTestActivity) baseCountdownFragment;
                ViewBinding viewBinding2 = shakeTestActivity.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((ShakeTestBinding) viewBinding2).tvTimer.setText("0");
                return;
            default:
                TapperFragment tapperFragment = (TapperFragment) baseCountdownFragment;
                ViewBinding viewBinding3 = tapperFragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((TapperBinding) viewBinding3).tvTimer.setText("0");
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        BaseCountdownFragment baseCountdownFragment = this.target;
        switch (this.mode) {
            case 0:
                ColorTextFragment colorTextFragment = (ColorTextFragment) baseCountdownFragment;
                // Each tick builds a new ColorTextTickAction holding the fragment and this timer
                // and runs it through showSideSheet.
                ViewExtensions.showSideSheet(colorTextFragment, new ColorTextTickAction(colorTextFragment, this));
                return;
            case 1:
                BelraVelFragment belraVelFragment = (BelraVelFragment) baseCountdownFragment;
                int i = BelraVelFragment.INITIAL_VALUE;
                // Each tick shows a random figure from mainFigureList; nextInt(size) throws
                // IllegalArgumentException when the list is empty.
                belraVelFragment.prepareNextFigure();
                ArrayList list = belraVelFragment.mainFigureList;
                Object figure = list.get(Random.Default.nextInt(list.size()));
                Intrinsics.checkNotNullExpressionValue(figure, "mainFigureList[Random.ne\u2026Int(mainFigureList.size)]");
                belraVelFragment.currentFigure = ((Number) figure).intValue();
                ViewBinding viewBinding = belraVelFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((BelraVelBinding) viewBinding).ivFigure.setImageResource(belraVelFragment.currentFigure);
                // Stop once the random figure matches the target one.
                if (belraVelFragment.targetFigure == belraVelFragment.currentFigure) {
                    // After cancel() no further ticks arrive and onFinish is not called, so
                    // startTime has to be set here for this path.
                    belraVelFragment.startTime = System.currentTimeMillis();
                    cancel();
                }
                return;
            case 2:
                TimedExerciseFragment timedExerciseFragment = (TimedExerciseFragment) baseCountdownFragment;
                double seconds;
                // Remaining time at or below zero is clamped to 0; e.g. j = 2350 stores 2350 ms
                // and shows 2.35 seconds.
                if (j > 0L) {
                    timedExerciseFragment.timeLimitMs = j;
                    seconds = j / 1000.0;
                } else {
                    timedExerciseFragment.timeLimitMs = 0L;
                    seconds = 0.0;
                }
                TimedExerciseFragment.updateTimerText(timedExerciseFragment, seconds);
                return;
            case 3:
                // Readings above 10000 ms are skipped; integer division truncates, so 9999 ms
                // shows 9 and 999 ms shows 0.
                if (j <= 10000) {
                    ShakeTestActivity shakeTestActivity = (ShakeTestActivity) baseCountdownFragment;
                    ViewBinding viewBinding2 = shakeTestActivity.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((ShakeTestBinding) viewBinding2).tvTimer.setText(String.valueOf(j / 1000));
                    return;
                }
                return;
            default:
                // Same display rule as mode 3, applied to the TapperFragment timer label.
                if (j <= 10000) {
                    TapperFragment tapperFragment = (TapperFragment) baseCountdownFragment;
                    ViewBinding viewBinding3 = tapperFragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    ((TapperBinding) viewBinding3).tvTimer.setText(String.valueOf(j / 1000));
                    return;
                }
                return;
        }
    }
}
