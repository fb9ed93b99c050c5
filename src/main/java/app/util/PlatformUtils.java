package app.util;

import com.google.android.exoplayer2.util.Util;

/** The code's name for ExoPlayer's Util (SDK_INT, areEqual). */
public final class PlatformUtils {
    public static final int SDK_INT = Util.SDK_INT;

    private PlatformUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }
}
