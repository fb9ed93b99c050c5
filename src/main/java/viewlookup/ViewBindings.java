/*
 * Two static names for androidx findChildViewById; both pass rootView and id through unchanged, so
 * they return the same view or null.
 */
package viewlookup;

import android.view.View;

/** The code's name for androidx.viewbinding.ViewBindings (findChildById is findChildViewById). */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
