package animlog;

import android.util.Log;

/** Animation warnings of b_2 case 8. */
public final class AnimLogger {
    private AnimLogger() {
    }

    public static void warning(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
