package androidx.lifecycle;

/** The code's name for LifecycleEventObserver. */
public interface o_2 extends LifecycleEventObserver {
}
