package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps lifecycle states to the events that enter or leave them, one step at a time.
 */
public final class k_2 {

    /** Event that leaves the given state downwards, or null if there is none. */
    public static Lifecycle.Event downFrom(Lifecycle.State state) {
        // A null state throws.
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_DESTROY;
            case STARTED:
                return Lifecycle.Event.ON_STOP;
            case RESUMED:
                return Lifecycle.Event.ON_PAUSE;
            // INITIALIZED and DESTROYED have no downward event.
            default:
                return null;
        }
    }

    /** Event that leaves the given state upwards, or null if there is none. */
    public static Lifecycle.Event upFrom(Lifecycle.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_START;
            case STARTED:
                return Lifecycle.Event.ON_RESUME;
            case INITIALIZED:
                return Lifecycle.Event.ON_CREATE;
            // RESUMED and DESTROYED have no upward event.
            default:
                return null;
        }
    }

    /** Event that moves up into the given state, or null if there is none. */
    public static Lifecycle.Event upTo(Lifecycle.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_CREATE;
            case STARTED:
                return Lifecycle.Event.ON_START;
            case RESUMED:
                return Lifecycle.Event.ON_RESUME;
            // No upward event enters INITIALIZED or DESTROYED.
            default:
                return null;
        }
    }
}
