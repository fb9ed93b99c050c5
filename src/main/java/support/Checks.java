/*
 * Static forwarders to Kotlin's Intrinsics runtime checks: each method passes its arguments
 * unchanged to the matching Intrinsics call, so its exceptions and results are the library's own.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

/** The code's name for kotlin.jvm.internal.Intrinsics (checkNotNullValue, throwUninitialized, areEqual). */
public final class Checks extends checks.Intrinsics {
    private Checks() {
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls first.equals(second).
        return Intrinsics.areEqual(first, second);
    }
}
