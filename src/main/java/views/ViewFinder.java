/*
 * Four static lookups under different names, each forwarding rootView and id to androidx
 * ViewBindings.findChildViewById, so all return the same matching descendant or null.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The code's name for androidx.viewbinding.ViewBindings (findChild, findChildView, find are findChildViewById). */
public class ViewFinder {
    /**
     * The constructor is protected, not private, so views.ViewLookup can extend this class and
     * inherit the lookups.
     */
    protected ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
