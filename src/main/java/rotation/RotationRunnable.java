/*
 * Delayed steps of the rotation test, posted through the fragment's handlers: mode 0 runs 50 ms
 * after a spin ends, and mode 1 starts the next round 500 ms after a correct pick. Both change
 * state on the fragment they were built with.
 */
package rotation;

import android.view.View;
import android.widget.TextView;

import app.binding.RotationBinding;

import app.tasks.TaskRunner;

import items.RotationItem;

import java.util.Collections;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class RotationRunnable implements Runnable {
    public final int mode;
    public final RotationFragment fragment;

    public RotationRunnable(RotationFragment rotationFragment, int mode) {
        this.mode = mode;
        this.fragment = rotationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = mode;
        RotationFragment this$0 = fragment;
        switch (currentMode) {
            case 0:
                boolean tapFlag = RotationFragment.canTap;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The reset step only passes a mode 8 TaskRunner to scheduleDialog; it changes no
                // item or flag itself.
                this$0.scheduleDialog(new TaskRunner(this$0, 8));
                return;
            default:
                boolean previousTapFlag = RotationFragment.canTap;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Starts the next round: canTap stays set until further notice, the counter
                // advances, every item is unflipped, and the rotate text, which the mode 3 click
                // hid, is shown again.
                RotationFragment.canTap = true;
                this$0.updateCounter();
                Iterator it = this$0.items4.iterator();
                while (it.hasNext()) {
                    ((RotationItem) it.next()).flipped = false;
                }
                // Shuffles items4 in place and submits the same list object to the adapter again.
                Collections.shuffle(this$0.items4);
                this$0.adapter.submitList(this$0.items4);
                r1.a_2 view = this$0.binding;
                Intrinsics.checkNotNull(view);
                TextView tvRotate = ((RotationBinding) view).tvRotate;
                Intrinsics.checkNotNullExpressionValue(tvRotate, "binding.tvRotate");
                tvRotate.setVisibility(View.VISIBLE);
                return;
        }
    }
}
