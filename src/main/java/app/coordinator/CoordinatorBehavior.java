/*
 * Base behavior for children of a coordinator layout, where every hook defaults to a no-op, to
 * false or to empty saved state, so a subclass overrides only what it needs. LayoutParams creates
 * subclasses by reflection with (Context, AttributeSet) arguments and calls attachLayoutParams
 * right after construction.
 */
package app.coordinator;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean blocksNestedScroll(View view) {
        return false;
    }

    public boolean canHandleView(View view) {
        return false;
    }

    public boolean dependsOn(View view, View view2) {
        return false;
    }

    public void attachLayoutParams(LayoutParams layoutParams) {
    }

    public void detach() {
    }

    public void release() {
    }

    public boolean onDependentChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return false;
    }

    public void onDetached(CoordinatorLayout coordinatorLayout, View view) {
    }

    public boolean onInterceptTouch(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i4) {
        return false;
    }

    public void onNestedPreScroll(View view, View view2, int i, int[] iArr, int i2) {
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    /**
     * Returns the framework's empty saved state instead of null, so a behavior that keeps nothing
     * still yields a valid Parcelable.
     */
    public Parcelable onSaveInstanceState(View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(View view, int i, int i2) {
        return false;
    }

    public void onStopNestedScroll(View view, View view2, int i) {
    }

    public boolean onTouchEvent(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Adds the consumed amounts into the running totals in iArr, i2 into slot 0 and i4 into slot
     * 1; e.g. {3, 0} with i2 = 2 and i4 = 5 becomes {5, 5}. iArr must have at least two slots.
     */
    public void onNestedScrollConsumed(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i4, int[] iArr) {
        iArr[0] = iArr[0] + i2;
        iArr[1] = iArr[1] + i4;
    }

    /**
     * The int argument is not stored or read.
     */
    public CoordinatorBehavior(int i) {
    }
}
