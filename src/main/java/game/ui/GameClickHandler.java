/*
 * One callback type serves six roles for GameFragment, chosen by index: 0–4 handle view clicks and
 * 5 observes notifyEvent. invoke casts its argument according to the index and, for views,
 * delegates to handleClick. handleClick posts back or purchase events, starts the first round, or
 * judges a side tap against the fragment's isAnswerPending and pendingSide. Both paths return
 * Unit.INSTANCE.
 */
package game.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.twosides.GameBinding;

import app.exercise.DeferredAction;

import app.main.MainViewModel;

import app.sidesheet.ViewExtensions;

import kotlin.Unit;

import util.Checks;

import util.functions.OneArgFunction;

import util.lambda.LambdaBase;

public final class GameClickHandler extends LambdaBase implements OneArgFunction {
    /**
     * Role selector fixed at construction: GameFragment uses 0 for back, 1 for reload, 2 for
     * start, 3 for side one, 4 for side two and 5 for notifyEvent.
     */
    public final int index;
    public final GameFragment owner;

    public GameClickHandler(GameFragment owner, int index) {
        // The value 1 passed to LambdaBase matches invoke's single argument.
        super(1);
        this.index = index;
        this.owner = owner;
    }

    public final void handleClick(View view) {
        int index = this.index;
        GameFragment owner = this.owner;
        switch (index) {
            case 0: {
                ((MainViewModel) owner.gameViewModel$delegate.getValue()).backEvent.post(Boolean.TRUE);
                return;
            }

            case 1: {
                ((MainViewModel) owner.gameViewModel$delegate.getValue()).purchaseEvent
                        .post(GameFragment.class.getCanonicalName());
                return;
            }

            case 2: {
                ViewBinding gameBinding = owner.binding;
                Checks.checkNotNull(gameBinding);
                ((GameBinding) gameBinding).tvStart.setVisibility(View.GONE);

                ViewBinding gameBinding2 = owner.binding;
                Checks.checkNotNull(gameBinding2);
                ((GameBinding) gameBinding2).tvDescr.setVisibility(View.GONE);

                int i = GameFragment.INITIAL_ROUND;
                owner.nextRound();
                return;
            }

            case 3: {
                // A tap counts only while isAnswerPending is true. Clearing the flag before
                // judging makes further taps on either side do nothing until it is set again.
                if (owner.isAnswerPending) {
                    owner.isAnswerPending = false;
                    // Side one is right when pendingSide is 0, matching selectSide, which stores 0
                    // together with the side-one background.
                    if (owner.pendingSide == 0) {
                        GameFragment.handleCorrect(owner);
                        return;
                    } else {
                        GameFragment.handleWrong(owner);
                        return;
                    }
                }
                return;
            }

            // Reached for index 4 (side two), which is right when pendingSide is 1; for example,
            // pendingSide 0 here leads to handleWrong.
            default: {
                if (owner.isAnswerPending) {
                    owner.isAnswerPending = false;
                    if (owner.pendingSide == 1) {
                        GameFragment.handleCorrect(owner);
                        return;
                    } else {
                        GameFragment.handleWrong(owner);
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                handleClick((View) o);
                return unit;
            case 1:
                handleClick((View) o);
                return unit;
            case 2:
                handleClick((View) o);
                return unit;
            case 3:
                handleClick((View) o);
                return unit;
            case 4:
                handleClick((View) o);
                return unit;
            // Index 5 is the notifyEvent observer. Its argument is a Boolean, not a View, so it
            // must never reach handleClick.
            default: {
                Boolean value = (Boolean) o;
                GameFragment owner = this.owner;
                ViewExtensions.runOnFragment(owner, new DeferredAction(9, owner));
                return unit;
            }
        }
    }
}
