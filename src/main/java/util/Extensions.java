package util;

import android.view.View;

/** The code's name for kotlin.jvm.internal.Intrinsics, with the app's show(View) and hide(View) helpers. */
public final class Extensions extends checks.Intrinsics {
    private Extensions() {
    }

    /** Makes the view visible. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the view (GONE). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
