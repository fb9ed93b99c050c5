/*
 * Routes every user action of the colour test to ColorGameFragment, choosing the behaviour by the
 * $case code fixed at construction: 0 back, 1 reload, 2 a touch on the answer frame, 3 start, and
 * any other code the visibility observer. The answer path reads the colour view's visibility,
 * plays a sound and shows a new colour. It then either appends an elapsed time and advances or
 * ends the test, or appends a 1000 ms penalty and posts a notice.
 */
package game.color;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.l0_2;

import ce.l_2;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository;

import databinding.ColorGameBinding;

import de.g_2;

import app.billing.SingleEventLiveData;

import app.sidesheet.ViewExtensions;

import java.util.ArrayList;

import app.main.MainViewModel;

import util.AppUtils;

public final class ColorTapListener extends g_2 implements l_2 {
    /**
     * Each instance runs only the branch for this code, so the fragment builds one instance per
     * action.
     */
    public final int $case;
    public final ColorGameFragment owner;

    public ColorTapListener(ColorGameFragment colorGameFragment, int i) {
        super(1);
        this.$case = i;
        this.owner = colorGameFragment;
    }

    /**
     * Codes 0 to 3 cast obj to a View and hand it to onClick, which picks the same branch again by
     * $case.
     */
    @Override
    public final Object c(Object obj) {
        kotlin.Unit unit = ud.k_2.a;
        int i = this.$case;
        switch (i) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            default:
                ColorGameFragment colorGameFragment = this.owner;
                // For any other code obj is the emitted value and is ignored; an l0_2 with code 5
                // is registered through ViewExtensions.observe instead.
                ViewExtensions.observe(colorGameFragment, new l0_2(5, colorGameFragment));
                return unit;
        }
    }

    public final void onClick(View it) {
        int i = this.$case;
        ColorGameFragment colorGameFragment = this.owner;
        switch (i) {
            case 0:
                ((MainViewModel) colorGameFragment.gameViewModel.getValue()).backEvent.setValue(Boolean.TRUE);
                return;
            case 1:
                // Reload first cancels the pending hideRunnable and then posts ColorGameFragment's
                // canonical class name on purchaseEvent.
                Handler handler = colorGameFragment.handler6;
                if (handler != null) {
                    handler.removeCallbacks(colorGameFragment.hideRunnable);
                }
                ((MainViewModel) colorGameFragment.gameViewModel.getValue()).purchaseEvent.setValue(ColorGameFragment.class.getCanonicalName());
                return;
            case 2:
                colorGameFragment.touchLocked = true;
                // Taps are ignored while items already holds one entry per started round. After
                // the start tap currentStep is 1, and with an empty items the sizes differ, so the
                // tap counts; once an entry is added the sizes match until nextRound raises
                // currentStep again.
                if (colorGameFragment.items.size() != colorGameFragment.currentStep) {
                    r1.a_2 viewBinding = colorGameFragment.binding;
                    int visibility = ((ColorGameBinding) viewBinding).vColor.getVisibility();
                    kotlin.Lazy audioViewModel = colorGameFragment.audioViewModel;
                    Integer[] numArr = colorGameFragment.colorResources;
                    // A tap counts while the colour is shown; a tap on the hidden colour adds a penalty
                    if (visibility == 0) {
                        ((ColorGameViewModel) audioViewModel.getValue()).audio.playSound(AudioRepository.AudioType.RIGHT);
                        ColorGameBinding colorGameBinding3 = (ColorGameBinding) colorGameFragment.binding;
                        // INVISIBLE: the image keeps its layout space, so the frame does
                        // not shift between rounds.
                        colorGameBinding3.vColor.setVisibility(View.INVISIBLE);
                        ColorGameBinding colorGameBinding4 = (ColorGameBinding) colorGameFragment.binding;
                        // The next colour is set while the view is hidden, using the same
                        // f(length) index rule as setUpViews.
                        colorGameBinding4.vColor.setImageResource(numArr[fe.d_2.A.f(numArr.length)].intValue());
                        ArrayList items = colorGameFragment.items;
                        // AppUtils.addElapsed is given the current time and the fragment's
                        // startTime and appends the result to items.
                        AppUtils.addElapsed(System.currentTimeMillis(), colorGameFragment.startTime, items);
                        // With retryCount 3, start makes currentStep 1. Correct taps at steps 1
                        // and 2 call nextRound, and the tap at step 3 equals retryCount, so
                        // showResult posts the three entries.
                        if (colorGameFragment.currentStep != colorGameFragment.retryCount) {
                            ColorGameFragment.nextRound(colorGameFragment);
                        } else {
                            colorGameFragment.showResult();
                        }
                    } else {
                        ((ColorGameViewModel) audioViewModel.getValue()).audio.playSound(AudioRepository.AudioType.WRONG);
                        ColorGameBinding colorGameBinding5 = (ColorGameBinding) colorGameFragment.binding;
                        colorGameBinding5.vColor.setVisibility(View.INVISIBLE);
                        ColorGameBinding colorGameBinding6 = (ColorGameBinding) colorGameFragment.binding;
                        colorGameBinding6.vColor.setImageResource(numArr[fe.d_2.A.f(numArr.length)].intValue());
                        // The penalty entry is a fixed 1000 ms. Adding it makes items.size() equal
                        // currentStep, and no nextRound follows, so further taps in this round
                        // fail the check above.
                        colorGameFragment.items.add(Long.valueOf(1000L));
                        SingleEventLiveData eventHandler = ((MainViewModel) colorGameFragment.gameViewModel.getValue()).reloadEvent;
                        // The localised penalty text with " +1s" is posted through the shared
                        // reloadEvent.
                        AppUtils.postPenalty(colorGameFragment.z(R.string.penalty), " +1s", eventHandler);
                    }
                }
                return;
            // Start, and any code not handled above, hides the start button and runs the first
            // round.
            default:
                ((ColorGameBinding) colorGameFragment.binding).tvStart.setVisibility(View.GONE);
                ColorGameFragment.nextRound(colorGameFragment);
                return;
        }
    }
}
