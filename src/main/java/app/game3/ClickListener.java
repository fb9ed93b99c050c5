/*
 * Click and event handlers for GameFragment, with the index choosing the action. Index 0 posts a
 * back event, and index 1 cancels pending ticks and posts a purchase request. Index 2 handles a
 * tap on the color view, and index 3 hides the start text and begins the first round. invoke
 * passes the View to onClick for indices 0 to 3, while index 4 reacts to the notify event by
 * deferring an action on the fragment.
 */
package app.game3;

import android.os.Handler;
import android.view.View;

import app.billing.SingleEventLiveData;
import app.binding.sound.GameBinding;
import app.exercise.DeferredAction;
import app.main.MainViewModel;
import app.sidesheet.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

import com.sytedor.zaldalin.R;

import kotlin.Unit;

import functions.OneArgFunction;

import runtime.LambdaBase;

import utils.AppUtils;

import androidx.viewbinding.ViewBinding;

public final class ClickListener extends LambdaBase implements OneArgFunction {
    public final int index;
    public final GameFragment owner;

    public ClickListener(GameFragment gameFragment, int i) {
        super(1);
        this.index = i;
        this.owner = gameFragment;
    }

    public final void onClick(View view) {
        GameFragment gameFragment = this.owner;
        switch (this.index) {
            case 0:
                ((MainViewModel) gameFragment.sharedViewModel.getValue()).backEvent.post(Boolean.TRUE);
                return;
            case 1:
                Handler handler = gameFragment.handler;
                if (handler != null) {
                    handler.removeCallbacks(gameFragment.tickRunnable);
                }
                ((MainViewModel) gameFragment.sharedViewModel.getValue()).purchaseEvent.post(GameFragment.class.getCanonicalName());
                return;
            case 2:
                // Taps are ignored when items already holds as many entries as currentStep, e.g.
                // at step 0 before any round starts.
                if (gameFragment.items.size() == gameFragment.currentStep) {
                    return;
                }
                // A tap while the round runs stops timing and adds the time elapsed since
                // startTime to items. Then the next round starts, or the results are posted on the
                // last round.
                if (((GameViewModel) gameFragment.gameViewModel.getValue()).isRunning) {
                    gameFragment.stopTimer();
                    AppUtils.addElapsed(System.currentTimeMillis(), gameFragment.startTime, gameFragment.items);
                    // E.g. with retryCount 5, taps at steps 1 to 4 advance and the tap at step 5
                    // posts results.
                    if (gameFragment.currentStep != gameFragment.retryCount) {
                        GameFragment.advanceRound(gameFragment);
                        return;
                    } else {
                        gameFragment.postResults();
                        return;
                    }
                }
                // A tap while not running stops timing, adds 1000 to items as a penalty entry, and
                // shows the penalty text with " +1s" through the reload event.
                gameFragment.stopTimer();
                gameFragment.items.add(1000L);
                SingleEventLiveData singleEventLiveData = ((MainViewModel) gameFragment.sharedViewModel.getValue()).reloadEvent;
                AppUtils.showMessage(gameFragment.z(R.string.penalty), " +1s", singleEventLiveData);
                return;
            default:
                ViewBinding viewBinding = gameFragment.binding;
                // Throws if the view binding is already gone.
                Intrinsics.checkNotNull(viewBinding);
                ((GameBinding) viewBinding).tvStart.setVisibility(View.GONE);
                GameFragment.advanceRound(gameFragment);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        GameFragment gameFragment = this.owner;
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
                Boolean bool = (Boolean) obj;
                // The event's Boolean value is not consulted; each notify event defers the same
                // action.
                ViewExtensions.execute(gameFragment, new DeferredAction(6, gameFragment));
                return unit;
        }
    }
}
