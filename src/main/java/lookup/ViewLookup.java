package lookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The code's name for androidx.viewbinding.ViewBindings (findChild, findView are findChildViewById). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
