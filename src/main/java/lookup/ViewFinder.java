package lookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The code's name for androidx.viewbinding.ViewBindings (findById is findChildViewById). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
