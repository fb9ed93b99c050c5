/*
 * Turns a view click into one of the numbers screen's actions, chosen by the kind fixed at
 * construction. invoke is the OneArgFunction entry point: it casts its argument to View, passes it
 * to handleClick and returns Unit.INSTANCE. Kinds 0 to 5 pass the numbers 1 to 6 and the matching
 * views tv1 to tv6 to NumbersFragment.onNumberTapped. Kinds 6 and 7 post close and restart events
 * on the shared MainViewModel. Any other kind advances the fragment's counter and hides the
 * clicked view.
 */
package app.ui.numbers;

import android.view.View;
import android.widget.TextView;

import app.binding.numbersorder.NumbersBinding;
import app.check.NullChecks;
import kotlin.Unit;
import app.function.OneArgFunction;
import app.lambda.LambdaBase;
import app.main.MainViewModel;

public final class ClickAction extends LambdaBase implements OneArgFunction {
    /**
     * Selects the branch in handleClick. Every value outside 0 to 7 takes the default branch,
     * which NumbersFragment uses with 8 for its start button.
     */
    public final int kind;
    /**
     * Fragment whose binding, counter and shared view model the actions work on. handleClick reads
     * the binding from it on every click, so the binding must exist when a click arrives.
     */
    public final NumbersFragment owner;

    public ClickAction(NumbersFragment owner, int kind) {
        // Passes 1 to LambdaBase, the number of arguments invoke takes.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * A null v only skips the hiding step in the default branch; the other branches never read v.
     */
    public final void handleClick(View v) {
        switch (kind) {
            case 0: {
                NumbersFragment fragment = owner;
                NumbersBinding binding = (NumbersBinding) fragment.binding;
                // The binding is checked before tv1 is read from it. Kinds 1 to 5 repeat this
                // pattern with their own view and number.
                NullChecks.checkNotNull(binding);
                TextView tv1 = binding.tv1;
                NullChecks.checkNotNullExpressionValue(tv1, "binding.tv1");
                // onNumberTapped compares the number 1 with the position of the next expected
                // adapter item.
                NumbersFragment.onNumberTapped(fragment, 1, tv1);
                return;
            }
            case 1: {
                NumbersFragment fragment = owner;
                NumbersBinding binding = (NumbersBinding) fragment.binding;
                NullChecks.checkNotNull(binding);
                TextView tv2 = binding.tv2;
                NullChecks.checkNotNullExpressionValue(tv2, "binding.tv2");
                NumbersFragment.onNumberTapped(fragment, 2, tv2);
                return;
            }
            case 2: {
                NumbersFragment fragment = owner;
                NumbersBinding binding = (NumbersBinding) fragment.binding;
                NullChecks.checkNotNull(binding);
                TextView tv3 = binding.tv3;
                NullChecks.checkNotNullExpressionValue(tv3, "binding.tv3");
                NumbersFragment.onNumberTapped(fragment, 3, tv3);
                return;
            }
            case 3: {
                NumbersFragment fragment = owner;
                NumbersBinding binding = (NumbersBinding) fragment.binding;
                NullChecks.checkNotNull(binding);
                TextView tv4 = binding.tv4;
                NullChecks.checkNotNullExpressionValue(tv4, "binding.tv4");
                NumbersFragment.onNumberTapped(fragment, 4, tv4);
                return;
            }
            case 4: {
                NumbersFragment fragment = owner;
                NumbersBinding binding = (NumbersBinding) fragment.binding;
                NullChecks.checkNotNull(binding);
                TextView tv5 = binding.tv5;
                NullChecks.checkNotNullExpressionValue(tv5, "binding.tv5");
                NumbersFragment.onNumberTapped(fragment, 5, tv5);
                return;
            }
            case 5: {
                NumbersFragment fragment = owner;
                NumbersBinding binding = (NumbersBinding) fragment.binding;
                NullChecks.checkNotNull(binding);
                TextView tv6 = binding.tv6;
                NullChecks.checkNotNullExpressionValue(tv6, "binding.tv6");
                NumbersFragment.onNumberTapped(fragment, 6, tv6);
                return;
            }
            case 6:
                ((MainViewModel) owner.sharedViewModel.getValue()).closeEvent.post(Boolean.TRUE);
                return;
            case 7:
                ((MainViewModel) owner.sharedViewModel.getValue()).restartEvent.post(NumbersFragment.class.getCanonicalName());
                return;
            default: {
                NumbersFragment fragment = owner;
                int i = NumbersFragment.START_INDEX;
                // This branch serves the start button. Advancing moves currentStep from 0 to 1 and
                // schedules the dialog task. GONE then removes the button from the layout, so it
                // cannot be pressed a second time to advance again.
                fragment.advanceCounter();
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // Every branch forwards in the same way, and the kind is only told apart inside
        // handleClick.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // An argument that is not a View raises ClassCastException at this cast.
                handleClick((View) p1);
                return unit;
            case 1:
                handleClick((View) p1);
                return unit;
            case 2:
                handleClick((View) p1);
                return unit;
            case 3:
                handleClick((View) p1);
                return unit;
            case 4:
                handleClick((View) p1);
                return unit;
            case 5:
                handleClick((View) p1);
                return unit;
            case 6:
                handleClick((View) p1);
                return unit;
            case 7:
                handleClick((View) p1);
                return unit;
            default:
                handleClick((View) p1);
                return unit;
        }
    }
}
