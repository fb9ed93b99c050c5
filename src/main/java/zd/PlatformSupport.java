package zd;

/** The code's name for kotlin.internal.PlatformImplementationsKt: implementations = IMPLEMENTATIONS. */
public final class PlatformSupport {
    public static final b_2 implementations = new b_2();

    private PlatformSupport() {
    }
}
