package util;

import android.view.View;

/** The code's name for kotlin.jvm.internal.Intrinsics, with the app's resetField(View) helper that hides the field. */
public final class Checks extends checks.Intrinsics {
    private Checks() {
    }

    /** Hides the view (GONE). */
    public static void resetField(View view) {
        view.setVisibility(View.GONE);
    }
}
