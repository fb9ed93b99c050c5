/*
 * Attaches one throwable to another as a suppressed exception when the platform allows it. It
 * defers to the base b_2 strategy only when ApiVersion.sdkInt is known and below 19.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

import zd.b_2;

public class SuppressingThrowableStrategy extends b_2 {
  @Override
  public final void a(Throwable cause, Throwable exception) {
    Intrinsics.checkNotNullParameter(cause, "cause");
    Intrinsics.checkNotNullParameter(exception, "exception");
    Integer sdkInt = ApiVersion.sdkInt;
    // An unknown version is treated as supporting addSuppressed (API 19+).
    if (sdkInt == null || sdkInt >= 19) {
      cause.addSuppressed(exception);
    } else {
      super.a(cause, exception);
    }
  }
}
