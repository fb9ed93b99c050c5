/*
 * A single listener class serves every handler of the figure-change screen, with kind choosing the
 * behaviour: 0 back, 1 reload, 2 tap on vColor, 3 start, 4 the hardness panel, and any other kind
 * handles the observed notifyEvent. It reads and writes the fragment's fields directly. Because of
 * this, the tap branch relies on setUpViews having set retryCount. It also relies on the start
 * branch having chosen the figure set and advanced to step 1.
 */
package app.belravel;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.l0_2;

import functions.OneArgFunction;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository;

import app.main.MainViewModel;
import app.binding.BelraVelBinding;

import utils.AppUtils;

import lambdas.LambdaBase;

import r1.a_2;

import kotlin.Unit;

import checks.NullChecks;

import app.sidesheet.ViewExtensions;

public final class FigureClickListener extends LambdaBase implements OneArgFunction {
    /**
     * Fixed at construction and read by both invoke and handleClick to choose a branch.
     */
    public final int kind;
    public final BelraVelFragment fragment;

    public FigureClickListener(BelraVelFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    // Kinds 0-4 handle view clicks, any other kind handles the observed event.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                handleClick((View) obj);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                handleClick((View) obj);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                handleClick((View) obj);
                return unit3;
            case 3:
                Unit unit4 = Unit.INSTANCE;
                handleClick((View) obj);
                return unit4;
            case 4:
                Unit unit5 = Unit.INSTANCE;
                handleClick((View) obj);
                return unit5;
            default:
                Boolean isChecked = (Boolean) obj;
                BelraVelFragment fragment = this.fragment;
                // For each event that arrives, this registers an l0_2 built from 16 and the
                // fragment through ViewExtensions.observe.
                ViewExtensions.observe(fragment, new l0_2(16, fragment));
                return Unit.INSTANCE;
        }
    }

    public final void handleClick(View view) {
        int i = this.kind;
        BelraVelFragment belraVelFragment = this.fragment;
        switch (i) {
            case 0:
                ((MainViewModel) belraVelFragment.viewModel.getValue()).backEvent.f(Boolean.TRUE);
                return;
            case 1:
                // Reload: stops the countdown first, then emits the fragment's canonical class
                // name, app.belravel.BelraVelFragment, on purchaseEvent.
                CountDownTimer countDownTimer = belraVelFragment.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                ((MainViewModel) belraVelFragment.viewModel.getValue()).purchaseEvent.f(BelraVelFragment.class.getCanonicalName());
                return;
            case 2:
                // Taps are ignored while items.size() equals currentStep. For example, at step 1 a
                // miss adds the first entry, size 1 equals step 1, and any further tap at that
                // step does nothing.
                if (belraVelFragment.items.size() != belraVelFragment.currentStep) {
                    // On a match it plays the right sound, clears both images (resource 0 leaves
                    // them empty), stops the countdown and records the time since startTime into
                    // items.
                    if (belraVelFragment.currentFigure == belraVelFragment.targetFigure) {
                        belraVelFragment.getViewModel().settings.playSound(AudioRepository.AudioType.RIGHT);
                        a_2 viewBinding = belraVelFragment.binding;
                        NullChecks.checkNotNull(viewBinding);
                        ((BelraVelBinding) viewBinding).ivExampleFigure.setImageResource(0);
                        a_2 viewBinding2 = belraVelFragment.binding;
                        NullChecks.checkNotNull(viewBinding2);
                        ((BelraVelBinding) viewBinding2).ivFigure.setImageResource(0);
                        CountDownTimer countDownTimer2 = belraVelFragment.countDownTimer;
                        if (countDownTimer2 != null) {
                            countDownTimer2.cancel();
                        }
                        AppUtils.recordResult(System.currentTimeMillis(), belraVelFragment.startTime, belraVelFragment.items);
                        // For example, with retryCount 10, a match at steps 1 to 9 advances to the
                        // next round, and a match at step 10 submits the result.
                        if (belraVelFragment.currentStep != belraVelFragment.retryCount) {
                            BelraVelFragment.advanceRound(belraVelFragment);
                            return;
                        } else {
                            belraVelFragment.submitResult();
                            return;
                        }
                    } else {
                        // On a miss it clears the same views and stops the countdown as a match
                        // does, but adds a fixed 1000 ms penalty to items in place of a measured
                        // time.
                        belraVelFragment.getViewModel().settings.playSound(AudioRepository.AudioType.WRONG);
                        a_2 viewBinding3 = belraVelFragment.binding;
                        NullChecks.checkNotNull(viewBinding3);
                        ((BelraVelBinding) viewBinding3).ivExampleFigure.setImageResource(0);
                        a_2 viewBinding4 = belraVelFragment.binding;
                        NullChecks.checkNotNull(viewBinding4);
                        ((BelraVelBinding) viewBinding4).ivFigure.setImageResource(0);
                        CountDownTimer countDownTimer3 = belraVelFragment.countDownTimer;
                        if (countDownTimer3 != null) {
                            countDownTimer3.cancel();
                        }
                        belraVelFragment.items.add(1000L);
                        // Posts the penalty text followed by " +1s" to reloadEvent.
                        AppUtils.postEvent(belraVelFragment.z(R.string.penalty), " +1s", ((MainViewModel) belraVelFragment.viewModel.getValue()).reloadEvent);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                // Start: hides the start text and the hardness panel so neither can be clicked
                // again, fixes the figure set from the checkbox, then moves to step 1.
                a_2 viewBinding5 = belraVelFragment.binding;
                NullChecks.checkNotNull(viewBinding5);
                ((BelraVelBinding) viewBinding5).tvStart.setVisibility(View.GONE);
                a_2 viewBinding6 = belraVelFragment.binding;
                NullChecks.checkNotNull(viewBinding6);
                ((BelraVelBinding) viewBinding6).llComplication.setVisibility(View.GONE);
                int defaultIndex = BelraVelFragment.DEFAULT_INDEX;
                belraVelFragment.updateFigureSet();
                BelraVelFragment.advanceRound(belraVelFragment);
                return;
            default:
                a_2 viewBinding7 = belraVelFragment.binding;
                NullChecks.checkNotNull(viewBinding7);
                ((BelraVelBinding) viewBinding7).cbHardness.toggle();
                return;
        }
    }
}
