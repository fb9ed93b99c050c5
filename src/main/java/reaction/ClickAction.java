/*
 * Handles the click and observer callbacks of ReactionFragment, with the integer code given at
 * construction choosing the branch. invoke is the entry point: for codes 0 to 2 it casts its
 * argument to a View and calls handleClick. For any other code it runs withFragment on the owner
 * with a FragmentCallback. handleClick sends back or purchase events through the owner's
 * MainViewModel, or hides the intro labels and starts a round through ReactionFragment.resetRound.
 */
package reaction;

import android.view.View;

import androidx.lifecycle.FragmentCallback;

import app.binding.ReactionBinding2;

import app.main.MainViewModel;

import app.sidesheet.ViewExtensions;

import r1.a_2;

import checks.Checks;

import kotlin.Unit;

import functions.OneArgFunction;

import lambdas.LambdaBase;

public final class ClickAction extends LambdaBase implements OneArgFunction {
    // 0: back, 1: reload, 2: start, other: observer callback
    public final int action;

    public final ReactionFragment owner;

    public ClickAction(ReactionFragment owner, int action) {
        super(1);
        this.action = action;

        this.owner = owner;
    }

    public final void handleClick(View it) {
        switch (action) {
            case 0:
                ((MainViewModel) owner.viewModel.getValue()).backEvent.emit(Boolean.TRUE);
                break;
            // The purchase event carries the canonical name of ReactionFragment, which is
            // "reaction.ReactionFragment", so the receiver can tell which screen asked.
            case 1:
                ((MainViewModel) owner.viewModel.getValue()).purchaseEvent.emit(
                        ReactionFragment.class.getCanonicalName());
                break;
            // Code 2. Both intro labels go GONE before the round resets, so the field is the
            // only thing visible.
            default:
                // This default branch also catches any code above 2 if handleClick is called
                // directly, but invoke routes only codes 0 to 2 here.
                a_2 binding = owner.binding;
                Checks.checkNotNull(binding);
                ((ReactionBinding2) binding).tvStart.setVisibility(View.GONE);
                a_2 binding1 = owner.binding;
                Checks.checkNotNull(binding1);
                ((ReactionBinding2) binding1).tvDescription.setVisibility(View.GONE);
                ReactionFragment.resetRound(owner);
                break;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch returns Unit.INSTANCE, so callers get no result from the action.
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                handleClick((View) value);
                return unit;
            case 1:
                handleClick((View) value);
                return unit;
            case 2:
                handleClick((View) value);
                return unit;
            default:
                // In the observer branch the argument must be a Boolean, or the cast throws
                // ClassCastException.
                Boolean bool = (Boolean) value;
                ViewExtensions.withFragment(owner, new FragmentCallback(11, owner));
                return unit;
        }
    }
}
