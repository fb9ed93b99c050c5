/*
 * Forwards to the androidx lookup, which searches rootView's descendants for id and returns null
 * when none matches.
 */
package app.view;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The code's name for androidx.viewbinding.ViewBindings. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
