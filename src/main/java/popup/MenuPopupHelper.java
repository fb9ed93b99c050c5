/*
 * Creates, configures, shows and dismisses one menu popup anchored to a view. getPopup builds the
 * popup on first use, choosing a cascading or a standard kind by display size, and caches it.
 * showAt positions and shows it, and dismiss closes it and clears the cache so the next call
 * builds a fresh one. Settings held in fields are copied into the popup only when it is built.
 */
package popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.loader.R;

import compat.LayoutDirectionHelper;
import compat.ViewCompatHelper;

import java.util.WeakHashMap;

public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menuBuilder;
    public final boolean compact;
    public final int defStyleAttr;
    public final int defStyleRes;

    public PresenterCallback callback;
    public MenuPopup popup;
    public View anchorView;
    public int gravity = 8388611;
    public boolean overlapAnchor;
    public PopupWindow.OnDismissListener dismissListener;

    /**
     * Created once per helper and handed to every popup this helper builds.
     */
    public final ForwardingClickListener itemClickForwarder = new ForwardingClickListener(this);

    public MenuPopupHelper(Context context, MenuBuilder menuBuilder, View anchorView, boolean useOverflowStyle) {
        // Uses the theme's popupMenuStyle attribute with no default style resource.
        this(androidx.appcompat.R.attr.popupMenuStyle, 0, context, anchorView, menuBuilder, useOverflowStyle);
    }

    public MenuPopupHelper(
            int defStyleAttr,
            int defStyleRes,
            Context context,
            View anchorView,
            MenuBuilder menuBuilder,
            boolean compact) {
        this.context = context;
        this.menuBuilder = menuBuilder;
        this.anchorView = anchorView;
        this.compact = compact;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    public final MenuPopup getPopup() {
        if (this.popup == null) {
            Context context = this.context;
            Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point displaySize = new Point();
            DisplaySizeHelper.getSize(display, displaySize);
            // Compares the display's smaller side with a pixel threshold from resources; for
            // example, a smaller side of 1080 px against a threshold of 1200 px gives the standard
            // popup.
            boolean isLargeDisplay = Math.min(displaySize.x, displaySize.y) >= context.getResources().getDimensionPixelSize(
                    androidx.appcompat.R.dimen.abc_cascading_menus_min_smallest_width
            );

            MenuPopup popup = isLargeDisplay
                    ? new CascadingMenuPopup(
                    this.context,
                    this.anchorView,
                    this.defStyleAttr,
                    this.defStyleRes,
                    this.compact)
                    : new StandardMenuPopup(
                    this.defStyleAttr,
                    this.defStyleRes,
                    this.context,
                    this.anchorView,
                    this.menuBuilder,
                    this.compact);

            // Copies the current field values, so later changes to gravity, callback or overlap
            // reach only popups built after the next dismiss.
            popup.setMenu(this.menuBuilder);
            popup.setOnItemClickListener(this.itemClickForwarder);
            popup.setAnchorView(this.anchorView);
            popup.setCallback(this.callback);
            popup.setOverlapAnchor(this.overlapAnchor);
            popup.setGravity(this.gravity);
            this.popup = popup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        // False when no popup has been built yet, and does not create one.
        return this.popup != null && this.popup.isShowing();
    }

    public void dismiss() {
        // A showing popup is closed first. The cache is cleared before the listener runs, so the
        // listener already sees isShowing as false.
        if (isShowing()) {
            this.popup.dismiss();
        }
        this.popup = null;
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean useEpicenter, boolean forceShowIcon) {
        MenuPopup popup = getPopup();
        popup.setForceShowIcon(forceShowIcon);
        if (useEpicenter) {
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            // Resolves relative gravity against the anchor's layout direction so the right-edge
            // check below holds for both directions.
            int absoluteGravity = Gravity.getAbsoluteGravity(
                    this.gravity,
                    LayoutDirectionHelper.consume(this.anchorView)
            );
            // When the horizontal gravity bits equal Gravity.RIGHT, x moves left by the anchor
            // width; for example, x 300 with a 100 px wide anchor becomes 200.
            if ((absoluteGravity & 7) == 5) {
                x = x - this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            float density = this.context.getResources().getDisplayMetrics().density;
            // Half of a 48 dp touch target in pixels; at density 2.0 it is 48, so the epicenter
            // spans x-48 to x+48 and y-48 to y+48.
            int halfTouchTarget = (int) ((density * 48.0f) / 2.0f);
            popup.epicenter =
                    new Rect(x - halfTouchTarget, y - halfTouchTarget, x + halfTouchTarget, y + halfTouchTarget);
        }
        popup.show();
    }
}
