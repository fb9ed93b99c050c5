package app.numbers;

import android.view.View;
import android.widget.TextView;

import app.binding.numberselection.NumberGameBinding;
import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click and touch callbacks of NumberGameFragment (NUMBER_SELECTION), chosen by kind: 0 back,
 * 1 reload, 2 start, 3 to 8 a touch on tile tvNumber1..tvNumber6.
 */
public final class ClickAction extends Lambda implements Function1 {
    public final int kind;
    public final NumberGameFragment fragment;

    public ClickAction(NumberGameFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                ((MainViewModel) fragment.statsViewModel$delegate.getValue()).backEvent.setValue(Boolean.TRUE);
                break;
            case 1:
                ((MainViewModel) fragment.statsViewModel$delegate.getValue()).purchaseEvent.setValue(NumberGameFragment.class.getCanonicalName());
                break;
            case 2: {
                // Start: the intro texts go and the one timed round (tasks.Task case 4) follows the
                // countdown.
                NumberGameBinding binding = (NumberGameBinding) fragment.binding;
                binding.tvStart.setVisibility(View.GONE);
                binding.tvInstruction.setVisibility(View.GONE);
                fragment.scheduleDialog(new tasks.Task(fragment, 4));
                break;
            }
            default:
                NumberGameFragment.checkAnswer(fragment, (TextView) view);
                break;
        }
        return Unit.INSTANCE;
    }
}
