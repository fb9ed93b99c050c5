package app.views;

import android.view.View;

/** The code's name for androidx.viewbinding.ViewBindings (findChildView is findChildViewById). */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
