/*
 * Routes the memory screen's clicks into MemoryGameFragment. invoke casts its argument to a View
 * and calls onClick, which switches on the same $id. Back and purchase requests go out through
 * event channels on the shared MainViewModel. The start click changes only the fragment's own
 * views and then starts its countdown.
 */
package memory;

import android.os.Handler;
import android.view.View;

import binding.MemoryBinding;

import functions.OneArgFunction;

import app.handlers.TaskRunnable;

import lambdas.LambdaBase;

import app.main.MainViewModel;

import kotlin.Unit;

import support.Checks;

import r1.a_2;

/**
 * One handler for three views. $id 0 posts the back event, 1 posts a purchase event, and any
 * other value hides the intro texts and starts the countdown.
 */
public final class MemoryClickHandler extends LambdaBase implements OneArgFunction {
    public final int $id;
    public final MemoryGameFragment game;

    public MemoryClickHandler(MemoryGameFragment memoryGameFragment, int i) {
        super(1);
        this.$id = i;
        this.game = memoryGameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$id;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public final void onClick(View view) {
        int i = this.$id;
        MemoryGameFragment memoryGameFragment = this.game;
        switch (i) {
            case 0:
                ((MainViewModel) memoryGameFragment.sharedViewModel.getValue()).backEvent.post(Boolean.TRUE);
                return;
            case 1:
                // handler2 stays null until the first round is shuffled. When set, it holds the
                // delayed hideRunnable from the latest round, and that callback is cancelled
                // before the purchase event is sent.
                Handler handler = memoryGameFragment.handler2;
                if (handler != null) {
                    handler.removeCallbacks(memoryGameFragment.hideRunnable);
                }
                ((MainViewModel) memoryGameFragment.sharedViewModel.getValue()).purchaseEvent.post(MemoryGameFragment.class.getCanonicalName());
                return;
            default:
                a_2 viewBinding = memoryGameFragment.binding;
                // The binding exists only while the fragment's view does, so this branch needs a
                // live view.
                Checks.checkNotNull(viewBinding);
                ((MemoryBinding) viewBinding).tvStart.setVisibility(View.GONE);
                a_2 viewBinding2 = memoryGameFragment.binding;
                Checks.checkNotNull(viewBinding2);
                ((MemoryBinding) viewBinding2).tvDescription.setVisibility(View.GONE);
                int defaultValue = MemoryGameFragment.DEFAULT_VALUE;
                // Case 13 is START_ROUND, the round starter that startCountdown receives.
                memoryGameFragment.startCountdown(new TaskRunnable(memoryGameFragment, 13));
                return;
        }
    }
}
