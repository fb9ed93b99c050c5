package lookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The code's name for views.ViewFinder (findChild), with findView, also findChildViewById. */
public final class ViewLookup extends views.ViewFinder {
    private ViewLookup() {
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
