package app.checks;

/** The code's name for ExoPlayer's Assertions (checkState). */
public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkState(expression);
    }
}
