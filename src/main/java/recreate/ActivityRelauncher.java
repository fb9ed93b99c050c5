package recreate;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The reflective handles androidx's activity recreator looks up (b_2 case 3). None is looked up
 * here, so case 3 always falls back to Activity.recreate().
 */
public final class ActivityRelauncher {
    public static Method relaunchMethod;
    public static Method stopActivityMethod;
    public static Method stopActivityFallbackMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    public static Handler mainHandler;

    private ActivityRelauncher() {
    }
}
