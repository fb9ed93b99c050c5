/*
 * One lambda class serves as every button handler of the number game, and the int given at
 * construction chooses the action. Ids 0 to 12 come from view clicks and go through onClick, which
 * either feeds a digit to NumberGameFragment.onNumberPressed, posts a back or purchase event, or
 * starts the next round. Id 13 is the notifyEvent observer and receives a Boolean instead of a
 * View.
 */
package ui.numberpad;

import android.view.View;

import androidx.lifecycle.l0_2;

import app.sidesheet.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NumberClickListener extends Lambda implements Function1 {
    /**
     * Fixed at construction; the fragment's setUpViews and setUpObservers between them assign
     * every id from 0 to 13.
     */
    public final int clickAction;
    public final NumberGameFragment fragment;

    public NumberClickListener(NumberGameFragment fragment, int id) {
        // Arity 1: invoke receives exactly one argument.
        super(1);
        this.clickAction = id;
        this.fragment = fragment;
    }

    /**
     * Digit ids follow keypad order, not digit value: ids 0 to 2 give 7 to 9, id 3 gives 0, ids 7
     * to 11 give 1 to 5, and id 12 falls to the default, which gives 6.
     */
    public final void onClick(View view) {
        switch (this.clickAction) {
            case 0:
                NumberGameFragment.onNumberPressed(this.fragment, 7);
                break;
            case 1:
                NumberGameFragment.onNumberPressed(this.fragment, 8);
                break;
            case 2:
                NumberGameFragment.onNumberPressed(this.fragment, 9);
                break;
            case 3:
                NumberGameFragment.onNumberPressed(this.fragment, 0);
                break;
            case 4:
                this.fragment.getMainViewModel().backEvent.post(Boolean.TRUE);
                break;
            case 5:
                this.fragment.getMainViewModel().purchaseEvent.post(NumberGameFragment.class.getCanonicalName());
                break;
            case 6:
                int initialIndex = NumberGameFragment.INITIAL_INDEX;
                // The start key increments currentStep and schedules the round task.
                this.fragment.nextRound();
                break;
            case 7:
                NumberGameFragment.onNumberPressed(this.fragment, 1);
                break;
            case 8:
                NumberGameFragment.onNumberPressed(this.fragment, 2);
                break;
            case 9:
                NumberGameFragment.onNumberPressed(this.fragment, 3);
                break;
            case 10:
                NumberGameFragment.onNumberPressed(this.fragment, 4);
                break;
            case 11:
                NumberGameFragment.onNumberPressed(this.fragment, 5);
                break;
            default:
                NumberGameFragment.onNumberPressed(this.fragment, 6);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.clickAction) {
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
            case 4:
                onClick((View) obj);
                return unit;
            case 5:
                onClick((View) obj);
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            case 7:
                onClick((View) obj);
                return unit;
            case 8:
                onClick((View) obj);
                return unit;
            case 9:
                onClick((View) obj);
                return unit;
            case 10:
                onClick((View) obj);
                return unit;
            case 11:
                onClick((View) obj);
                return unit;
            case 12:
                onClick((View) obj);
                return unit;
            default:
                // Reached by id 13 from setUpObservers. The argument must be a Boolean or the cast
                // throws.
                Boolean share = (Boolean) obj;
                NumberGameFragment numberGameFragment = this.fragment;
                ViewExtensions.observeEvent(numberGameFragment, new l0_2(27, numberGameFragment));
                return unit;
        }
    }
}
