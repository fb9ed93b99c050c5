/*
 * Maps clicks and touches on the reaction game screen to actions on its GameFragment, with the
 * integer type choosing the action. invoke is the Kotlin function entry point. Types 0 to 3 pass
 * the clicked View to handleClick. Any other type, as used by the observer in
 * GameFragment.setUpObservers, ignores its argument and runs a CallbackAction on the fragment
 * instead. handleClick reads and changes the fragment's step, item list and running flag directly.
 */
package app.reaction.game3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.actions.CallbackAction;
import app.billing.SingleEventLiveData;
import app.binding.sensation.GameBinding;
import app.extensions.Extensions;
import app.utils.AppUtils;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda implements Function1 {
    /**
     * 0 is back, 1 is reload, 2 is a touch on the colour view and 3 is the Start text; invoke
     * routes any other value to the CallbackAction branch.
     */
    public final int type;
    public final GameFragment fragment;

    public ClickHandler(GameFragment gameFragment, int i) {
        // Arity 1, matching the single View argument of Function1.
        super(1);
        this.type = i;
        this.fragment = gameFragment;
    }

    public final void handleClick(View view) {
        GameFragment gameFragment = this.fragment;
        switch (type) {
            case 0:
                gameFragment.getMainViewModel().backEvent.fire(Boolean.TRUE);
                return;
            case 1:
                gameFragment.stopTimer();
                gameFragment.getMainViewModel().purchaseEvent.fire(GameFragment.class.getCanonicalName());
                return;
            case 2:
                // A touch is ignored when items already holds as many entries as currentStep. For
                // example, at step 3 with two entries the touch is handled; the penalty added
                // there makes three, so later touches at step 3 do nothing.
                if (gameFragment.items.size() != gameFragment.currentStep) {
                    boolean running = gameFragment.isRunning;
                    Lazy lazy = gameFragment.gameModel;
                    // isRunning is set by the posted tick in TaskRunner and cleared by stopTimer,
                    // so a touch before the round starts takes the penalty branch.
                    if (running) {
                        ((GameViewModel) lazy.getValue()).settings.playSound(AudioType.RIGHT);
                        gameFragment.stopTimer();
                        ArrayList arrayList = gameFragment.items;
                        // Elapsed time is measured against startTime, which the same tick stamped
                        // when the round began.
                        AppUtils.recordTime(System.currentTimeMillis(), gameFragment.startTime, arrayList);
                        // The last round, where currentStep equals retryCount, ends the test
                        // instead of advancing.
                        if (gameFragment.currentStep != gameFragment.retryCount) {
                            GameFragment.nextStep(gameFragment);
                        } else {
                            gameFragment.finishTest();
                        }
                    } else {
                        ((GameViewModel) lazy.getValue()).settings.playSound(AudioType.WRONG);
                        gameFragment.stopTimer();
                        // An early touch costs a fixed 1000 ms entry, shown to the player as "+1s"
                        // through reloadEvent.
                        gameFragment.items.add(Long.valueOf(1000L));
                        SingleEventLiveData messageEvent = gameFragment.getMainViewModel().reloadEvent;
                        AppUtils.showMessage(gameFragment.getString(R.string.penalty), " +1s", messageEvent);
                    }
                }
                return;
            default: {
                // Start text: it hides itself, then nextStep begins round 1.
                ViewBinding binding = gameFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((GameBinding) binding).tvStart.setVisibility(View.GONE);
                GameFragment.nextStep(gameFragment);
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            case 3:
                handleClick((View) obj);
                return unit;
            default: {
                GameFragment gameFragment = this.fragment;
                // The View argument is unused here; notifyEvent triggers work on the fragment
                // instead.
                Extensions.runOnFragment(gameFragment, new CallbackAction(4, gameFragment));
                return unit;
            }
        }
    }
}
