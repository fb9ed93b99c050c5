package qe;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The code's name for androidx.viewbinding.ViewBindings (j is findChildViewById). */
public final class k_2 {
    private k_2() {
    }

    public static <T extends View> T j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
