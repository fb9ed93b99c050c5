/*
 * Handles clicks on the game screen and picks an action from the int fixed at construction. 0
 * sends a back event and 1 sends a purchase event through the shared MainViewModel. Any other
 * value starts play: it schedules a TaskRunnable, stores the hard-mode checkbox state and swaps
 * the header views for the item list. invoke adapts the one-argument function interface to
 * onClick.
 */
package app.exercise2;

import android.os.Handler;
import android.view.View;

import app.binding.CheckableListBinding;
import app.functions.OneArgFunction;
import app.handlers.TaskRunnable;
import app.lambda.LambdaBase;
import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler extends LambdaBase implements OneArgFunction {
    /**
     * Selects the branch in onClick; GameFragment passes 0 for the back icon, 1 for the reload
     * icon and 2 for the start view.
     */
    public final int $arg;
    public final GameFragment this$0;

    public ClickHandler(GameFragment gameFragment, int i) {
        super(1);
        this.$arg = i;
        this.this$0 = gameFragment;
    }

    public final void onClick(View view) {
        int i = this.$arg;
        GameFragment gameFragment = this.this$0;
        switch (i) {
            case 0:
                ((MainViewModel) gameFragment.sharedViewModel.getValue()).backEvent.f(Boolean.TRUE);
                return;
            case 1:
                Handler handler = gameFragment.handler;
                if (handler != null) {
                    // Drops a reset still pending from playSequence so it does not run after the
                    // purchase event is sent; the null check covers the case where no red round
                    // has created a handler yet.
                    handler.removeCallbacks(gameFragment.resetRunnable);
                }
                ((MainViewModel) gameFragment.sharedViewModel.getValue()).purchaseEvent.f(GameFragment.class.getCanonicalName());
                return;
        }
        int defaultValue = GameFragment.DEFAULT_VALUE;
        gameFragment.scheduleDialog(new TaskRunnable(gameFragment, 1));
        Object hardnessBinding = gameFragment.binding;
        Intrinsics.checkNotNull(hardnessBinding);
        // Captured on each start click; playSequence reads this flag to decide whether a red round
        // may be shown.
        gameFragment.hardMode = ((CheckableListBinding) hardnessBinding).checkBox.isChecked();
        Object subtitleBinding = gameFragment.binding;
        Intrinsics.checkNotNull(subtitleBinding);
        ((CheckableListBinding) subtitleBinding).subtitleView.setVisibility(View.GONE);
        Object topBinding = gameFragment.binding;
        Intrinsics.checkNotNull(topBinding);
        ((CheckableListBinding) topBinding).topContainer.setVisibility(View.GONE);
        Object footerBinding = gameFragment.binding;
        // The subtitle and top container go GONE and give up their space. The footer goes
        // INVISIBLE and keeps its place in the layout.
        Intrinsics.checkNotNull(footerBinding);
        ((CheckableListBinding) footerBinding).footerView.setVisibility(View.INVISIBLE);
        Object listBinding = gameFragment.binding;
        Intrinsics.checkNotNull(listBinding);
        ((CheckableListBinding) listBinding).recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails at this cast with ClassCastException; the return value is
        // always Unit.INSTANCE.
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
