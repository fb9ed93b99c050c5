package app.check;

/** The code's name for kotlin.jvm.internal.Intrinsics. */
public final class NullChecks extends checks.Intrinsics {
    private NullChecks() {
    }
}
