package androidx.lifecycle;

/**
 * The code's name for ProcessLifecycleOwner, with the fields its delayed pause/stop check reads:
 * A started count, B resumed count, C pause sent, D stop sent, F the lifecycle registry (P =
 * handleLifecycleEvent).
 */
public class e0_2 implements LifecycleOwner {
    public int A;
    public int B;
    public boolean C = true;
    public boolean D = true;
    public final Registry F = new Registry(this);

    @Override
    public Lifecycle getLifecycle() {
        return F;
    }

    /** LifecycleRegistry with handleLifecycleEvent under the code's name P. */
    public static final class Registry extends LifecycleRegistry {
        public Registry(LifecycleOwner owner) {
            super(owner);
        }

        public void P(Lifecycle.Event event) {
            handleLifecycleEvent(event);
        }
    }
}
