/*
 * Static null checks, each passing its arguments straight to the matching
 * kotlin.jvm.internal.Intrinsics method, so a failing check throws whatever Kotlin's runtime
 * throws for that check.
 */
package checks;

/** The code's name for kotlin.jvm.internal.Intrinsics (checkExpressionNotNull, checkParameterNotNull included); the code's other names for it extend it. */
public class Intrinsics {
    /**
     * Protected so subclasses can call it from their own constructors.
     */
    protected Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Makes the same library call as checkNotNullExpressionValue, so the two names behave
     * identically.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
