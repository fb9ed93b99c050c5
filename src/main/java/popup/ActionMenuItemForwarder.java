/*
 * Connects touch forwarding on an action menu item view to the popup reached through its
 * PopupCallback and MenuPopupHelper.
 */
package popup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ForwardingListener;

public final class ActionMenuItemForwarder extends ForwardingListener {
    public final ActionMenuItemView view;

    public ActionMenuItemForwarder(ActionMenuItemView view) {
        super(view);
        this.view = view;
    }

    @Override
    public final ShowableMenu getPopup() {
        // Returns null if either the callback or the helper is absent; otherwise the helper's
        // getPopup may build the popup on its first call.
        PopupCallback callback = this.view.M;
        if (callback != null) {
            MenuPopupHelper helper = ((androidx.appcompat.widget.i_2) callback).a.T;
            if (helper != null) {
                return helper.getPopup();
            }
        }
        return null;
    }

    @Override
    public final boolean onForwardingStarted() {
        ItemPopupOwner owner = this.view.K;
        boolean showing = false;
        // Forwarding starts only when the owner exists, accepts the item, and the popup is showing
        // afterwards.
        if (owner == null || !owner.invokeItem(this.view.H)) {
            return false;
        }
        ShowableMenu popup = getPopup();
        if (popup != null && popup.isShowing()) {
            showing = true;
        }
        return showing;
    }
}
