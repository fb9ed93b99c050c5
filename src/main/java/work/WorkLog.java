/*
 * One shared logger; error and debug write to android.util.Log only when minLevel is at or below
 * the message's level.
 */
package work;

import android.util.Log;

/** The worker log b_2 case 7 writes to: android.util.Log at minLevel and above. */
public final class WorkLog {
    /**
     * With minLevel DEBUG (3), both error (ERROR, 6) and debug (3) pass their checks, so every
     * call is written.
     */
    private static final WorkLog INSTANCE = new WorkLog(Log.DEBUG);

    public final int minLevel;

    private WorkLog(int minLevel) {
        this.minLevel = minLevel;
    }

    public static WorkLog get() {
        return INSTANCE;
    }

    public void error(String tag, String message) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void debug(String tag, String message) {
        if (minLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}
