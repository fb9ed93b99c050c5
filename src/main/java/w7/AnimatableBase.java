package w7;

/** The code's name for kotlin.jvm.internal.Intrinsics where callers use its null checks. */
public abstract class AnimatableBase extends checks.Intrinsics {
}
