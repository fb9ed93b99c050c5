package support;

import android.view.View;

/** The code's name for kotlin.jvm.internal.Intrinsics, with the app's show(View) helper. */
public final class Intrinsics extends checks.Intrinsics {
    private Intrinsics() {
    }

    /** Makes the view visible. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
