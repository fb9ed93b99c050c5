/*
 * Routes the NumbersFragment screen's callbacks through one function object whose kind, fixed at
 * construction, picks the action. Kinds 0 to 2 are view clicks: kinds 0 and 1 post back and
 * purchase requests to MainViewModel, and kind 2 advances through NumbersFragment.nextQuestion.
 * Any other kind handles a Boolean event by opening a dialog on the fragment.
 */
package app.reaction.numbers;

import android.view.View;

import androidx.lifecycle.l0_2;

import app.sidesheet.ViewExtensions;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import app.main.MainViewModel;

import kotlin.Unit;

// One class serves several click and observer callbacks of NumbersFragment, chosen by kind.
public final class NumbersClickHandler extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final NumbersFragment owner;

    public NumbersClickHandler(NumbersFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    public final void handleClick(View it) {
        switch (kind) {
            case 0:
                ((MainViewModel) owner.gameViewModel.getValue()).backEvent.post(Boolean.TRUE);
                break;
            case 1:
                ((MainViewModel) owner.gameViewModel.getValue()).purchaseEvent.post(NumbersFragment.class.getCanonicalName());
                break;
            default:
                NumbersFragment.nextQuestion(owner);
                break;
        }
    }

    /**
     * The argument is cast before use. Kinds 0 to 2 throw ClassCastException unless given a View.
     * Other kinds throw unless given a Boolean, whose value is then ignored. Every path returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleClick((View) p0);
                return result;
            case 1:
                handleClick((View) p0);
                return result;
            case 2:
                handleClick((View) p0);
                return result;
            default: {
                Boolean it = (Boolean) p0;
                NumbersFragment owner = this.owner;
                ViewExtensions.showDialog(owner, new l0_2(23, owner));
                return result;
            }
        }
    }
}
