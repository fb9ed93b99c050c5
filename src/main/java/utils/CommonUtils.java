package utils;

import android.content.Context;

/** Unit conversion for the app's custom views. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** dp in pixels for the context's screen density. */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
