package app.viewbinding;

import android.view.View;

/** The code's name for androidx.viewbinding.ViewBindings (findView is findChildViewById). */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
