package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's elevation read under the name app/coordinator/ViewComparator (mode 0) uses. */
public final class ViewElevation {
    private ViewElevation() {
    }

    public static float getZ(View view) {
        return ViewCompat.getZ(view);
    }
}
