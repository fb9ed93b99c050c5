package app.runtime;

/** The code's name for kotlin.jvm.internal.Intrinsics (p = checkNotNullParameter, o = checkNotNullExpressionValue). */
public final class Intrinsics extends checks.Intrinsics {
    private Intrinsics() {
    }

    public static void p(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void o(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
