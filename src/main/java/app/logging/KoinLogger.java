package app.logging;

import org.koin.core.logger.Level;

import w7.a_2;

public final class KoinLogger {
  public final Level level;

  /**
   * Always starts at Level.NONE, since no constructor sets another level.
   */
  public KoinLogger() {
    Level level = Level.NONE;
    a_2.p(level, "level");
    this.level = level;
  }

  public static void log(Level level, String msg) {
    a_2.p(level, "level");
    a_2.p(msg, "msg");
  }

  /**
   * True when lvl is declared no earlier than the configured level in Level.
   */
  public final boolean isEnabled(Level lvl) {
    a_2.p(lvl, "lvl");
    Level it = this.level;
    boolean enabled;
    if (it.compareTo(lvl) <= 0) {
      enabled = true;
    } else {
      enabled = false;
    }
    return enabled;
  }
}
