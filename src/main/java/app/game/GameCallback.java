/*
 * Routes game-screen callbacks to one of several behaviours on a shared GameFragment, chosen by
 * the case number fixed at construction. GameFragment builds case 0 for its answer adapter, cases
 * 1 to 3 as click listeners and case 4 as the observer of the main view model's notifyEvent. Case
 * 0 reads and writes the fragment's round state (answered, correctIndex, currentStep, retryCount,
 * items) and then ends the test, advances a round or applies a penalty. Cases 1 to 3 go through
 * onClick.
 */
package app.game;

import android.view.View;

import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentGameBinding;
import app.main.MainViewModel;
import app.sidesheet.ViewExtensions;
import app.ui.common.BaseCountdownFragment;

import app.functions.OneArgFunction;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository;

import app.utils.AppUtils;

import app.lambda.LambdaBase;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class GameCallback extends LambdaBase implements OneArgFunction {
    /**
     * Selects the branch in invoke and onClick; any value other than 0 to 3 falls to the default
     * branch of invoke.
     */
    public final int caseId;
    public final GameFragment fragment;

    public GameCallback(GameFragment gameFragment, int i) {
        super(1);
        this.caseId = i;
        this.fragment = gameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        GameFragment gameFragment = this.fragment;
        switch (i) {
            case 0:
                // Only the first answer of a round is judged: once answered is true, later calls
                // return without effect.
                boolean z = gameFragment.answered;
                int intValue = ((Number) obj).intValue();
                if (!z) {
                    gameFragment.answered = true;
                    if (intValue == gameFragment.correctIndex) {
                        gameFragment.getViewModel().config.playSound(AudioRepository.AudioType.RIGHT);
                        AppUtils.recordTime(System.currentTimeMillis(), gameFragment.startTime, gameFragment.items);
                        // currentStep is 1 in the first round, so with retryCount 5 a correct
                        // answer in steps 1 to 4 advances, and one in step 5 submits the result.
                        if (gameFragment.currentStep == gameFragment.retryCount) {
                            gameFragment.submitResult();
                        } else {
                            GameFragment.advanceRound(gameFragment);
                        }
                    } else {
                        gameFragment.getViewModel().config.playSound(AudioRepository.AudioType.WRONG);
                        ViewBinding binding = gameFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        RecyclerView rvSquares = ((FragmentGameBinding) binding).h;
                        Intrinsics.checkNotNullExpressionValue(rvSquares, "binding.rvSquares");
                        BaseCountdownFragment.highlightView(rvSquares);
                        // A wrong answer leaves the round open but adds 2500 to items, which
                        // matches the +2.5s text sent to reloadEvent.
                        gameFragment.items.add(2500L);
                        AppUtils.concatInto(gameFragment.getString(R.string.penalty), " +2.5s", ((MainViewModel) gameFragment.viewModel.getValue()).reloadEvent);
                    }
                }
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
                Boolean bool = (Boolean) obj;
                // Each notifyEvent delivery registers a new observation on the fragment through
                // ViewExtensions.observe.
                ViewExtensions.observe(gameFragment, new l0_2(6, gameFragment));
                return unit;
        }
    }

    /**
     * Case 1 sends TRUE to backEvent, case 2 sends this fragment class's canonical name to
     * purchaseEvent, and any other case hides three binding views and starts a round.
     */
    public final void onClick(View view) {
        int i = this.caseId;
        GameFragment gameFragment = this.fragment;
        switch (i) {
            case 1:
                ((MainViewModel) gameFragment.viewModel.getValue()).backEvent.f(Boolean.TRUE);
                return;
            case 2:
                ((MainViewModel) gameFragment.viewModel.getValue()).purchaseEvent.f(GameFragment.class.getCanonicalName());
                return;
            // Reached from invoke by case 3; on the first tap advanceRound moves currentStep from
            // 0 to 1, so the counter shows 1/retryCount.
            default:
                ViewBinding binding = gameFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentGameBinding) binding).j.setVisibility(View.GONE);
                ViewBinding binding1 = gameFragment.binding;
                Intrinsics.checkNotNull(binding1);
                ((FragmentGameBinding) binding1).k.setVisibility(View.GONE);
                ViewBinding binding2 = gameFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((FragmentGameBinding) binding2).f.setVisibility(View.GONE);
                GameFragment.advanceRound(gameFragment);
                return;
        }
    }
}
