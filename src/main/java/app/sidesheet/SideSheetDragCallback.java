/*
 * Drag callback that lets a material SideSheetBehavior's sheet move only sideways and settle when
 * it is let go. It reads all of its state from the behavior it wraps: which view may be captured,
 * the horizontal bounds, and the metrics that supply the start and end offsets. While the sheet
 * moves, it pushes a sibling view's right margin so the sibling follows the sheet's left edge. On
 * release it picks state 3 or 5 and passes it to the behavior's t.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import util.AppUtils;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import views.ViewBindings;

import sheet.SheetMetrics;

public final class SideSheetDragCallback extends ViewBindings {
    public final SideSheetBehavior sheet;

    public SideSheetDragCallback(SideSheetBehavior sheetBehavior) {
        this.sheet = sheetBehavior;
    }

    @Override // views.ViewBindings
    public final int clampViewPositionHorizontal(View view, int i10) {
        SideSheetBehavior sheetBehavior = this.sheet;
        SheetMetrics sheetMetrics = sheetBehavior.a;
        // The proposed left edge is limited to the range between the start offset and the
        // behavior's m.
        return ViewBindings.clamp(i10, sheetMetrics.getStartOffset(), sheetBehavior.m);
    }

    @Override // views.ViewBindings
    public final int clampViewPositionVertical(View view, int i10) {
        // Returning the current top pins the sheet vertically.
        return view.getTop();
    }

    @Override // views.ViewBindings
    public final int getViewHorizontalDragRange(View view) {
        return this.sheet.m;
    }

    @Override // views.ViewBindings
    public final void onViewDragStateChanged(int i10) {
        SideSheetBehavior sheetBehavior;
        if (i10 != 1 || !(sheetBehavior = this.sheet).g) {
            return;
        }
        sheetBehavior.s(1);
    }

    @Override // views.ViewBindings
    public final void onViewPositionChanged(View view, int i10, int i11) {
        View siblingView;
        SideSheetBehavior sheetBehavior = this.sheet;
        Reference reference = sheetBehavior.o;
        if (reference != null) {
            // The reference may have been cleared, and a null result skips the margin update.
            siblingView = (View) reference.get();
        } else {
            siblingView = null;
        }
        if (siblingView != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) siblingView.getLayoutParams();
            if (marginLayoutParams != null) {
                SheetMetrics sheetMetrics = sheetBehavior.a;
                int left = view.getLeft();
                view.getRight();
                int parentWidth = ((SideSheetBehavior) sheetMetrics.behavior).m;
                // For example, m 1080 and left 780 give a right margin of 300; a left edge past m
                // keeps the old margin.
                if (left <= parentWidth) {
                    marginLayoutParams.rightMargin = parentWidth - left;
                }
                siblingView.setLayoutParams(marginLayoutParams);
            }
        }
        Set set = sheetBehavior.s;
        if (!set.isEmpty()) {
            sheetBehavior.a.getEndOffset();
            sheetBehavior.a.getStartOffset();
            Iterator it = set.iterator();
            if (it.hasNext()) {
                AppUtils.checkItem(it.next());
                throw null;
            }
        }
    }

    @Override // views.ViewBindings
    public final void onViewReleased(View view, float f, float f10) {
        int i10;
        SideSheetBehavior sheetBehavior = this.sheet;
        SheetMetrics sheetMetrics = sheetBehavior.a;
        sheetMetrics.getClass();
        // Choose the settle state from the release velocity and the sheet position.
        if (f < 0.0f) {
            // Any leftward release velocity settles in state 3, wherever the sheet is.
            i10 = 3;
        } else {
            float right = view.getRight();
            float abs = Math.abs(((SideSheetBehavior) sheetMetrics.behavior).k * f + right);
            ((SideSheetBehavior) sheetMetrics.behavior).getClass();
            if (abs > 0.5f) {
                // Unless horizontal speed beats vertical and vertical exceeds 500, position
                // decides: with offsets 0 and 600 the threshold is 300, so left 350 gives 5 and
                // left 200 gives 3.
                boolean significantSwipe = Math.abs(f) > Math.abs(f10) && f10 > 500;
                if (!significantSwipe
                        && !(view.getLeft() > (sheetMetrics.getEndOffset() - sheetMetrics.getStartOffset()) / 2)) {
                    i10 = 3;
                } else {
                    i10 = 5;
                }
            } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f10))) {
                // Slow or mostly vertical releases snap to the nearer offset: left 120 with
                // offsets 0 and 600 gives 3.
                int left = view.getLeft();
                if (Math.abs(left - sheetMetrics.getStartOffset()) < Math.abs(left - sheetMetrics.getEndOffset())) {
                    i10 = 3;
                } else {
                    i10 = 5;
                }
            } else {
                i10 = 5;
            }
        }
        sheetBehavior.t(i10, view, true);
    }

    @Override // views.ViewBindings
    public final boolean tryCaptureView(View view, int i10) {
        SideSheetBehavior sheetBehavior = this.sheet;
        if (sheetBehavior.h == 1) {
            return false;
        }
        Reference reference = sheetBehavior.n;
        // Only the view held by the behavior's n can be captured; a cleared reference refuses the
        // capture.
        return reference != null && reference.get() == view;
    }
}
