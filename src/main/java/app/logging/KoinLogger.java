/*
 * A logger whose level is fixed at Level.NONE. log checks that its arguments are non-null and then
 * discards the message. isEnabled reports whether a level comes at or after the configured one.
 */
package app.logging;

import org.koin.core.logger.Level;

import kotlin.jvm.internal.Intrinsics;

public final class KoinLogger {
  public final Level level;

  public KoinLogger() {
    Level level = Level.NONE;
    Intrinsics.checkNotNullParameter(level, "level");
    this.level = level;
  }

  public static void log(Level level, String msg) {
    Intrinsics.checkNotNullParameter(level, "level");
    Intrinsics.checkNotNullParameter(msg, "msg");
  }

  /**
   * Enum compareTo compares declaration order, so with level NONE this returns true only for NONE
   * and any constant declared after it in Level.
   */
  public final boolean isEnabled(Level lvl) {
    Intrinsics.checkNotNullParameter(lvl, "lvl");
    Level it = this.level;
    boolean enabled;
    // Zero means the same level, and negative means lvl is declared later than the configured
    // level; both count as enabled.
    if (it.compareTo(lvl) <= 0) {
      enabled = true;
    } else {
      enabled = false;
    }
    return enabled;
  }
}
