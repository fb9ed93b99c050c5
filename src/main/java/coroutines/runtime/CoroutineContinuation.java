/*
 * Continuation base that carries a context set and a cached intercepted step. getContext hands out
 * the context and fails if none was supplied. releaseIntercepted waits for the cached
 * DispatchedStep's state to settle, releases a CancellableTask held there, and then stores
 * CompletedMarker.INSTANCE in the cache.
 */
package coroutines.runtime;

import com.google.android.gms.internal.ads.ro1;
import com.google.android.gms.internal.play_billing.f0_2;

import coroutines.CancellableTask;

import coroutines.context.ContextEntry;
import coroutines.context.ContextSet;
import coroutines.context.CoroutineStep;
import coroutines.context.Interceptor;

import coroutines.internal.DispatchedStep;

import util.Checks;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class CoroutineContinuation extends BaseContinuation {

    public final ContextSet context;

    /**
     * Transient, so Java serialization leaves it out; releaseIntercepted overwrites it with
     * CompletedMarker.INSTANCE on every call.
     */
    public transient CoroutineStep intercepted;

    public CoroutineContinuation(CoroutineStep completion, ContextSet context) {
        super(completion);
        this.context = context;
    }

    @Override
    public final ContextSet getContext() {
        ContextSet context = this.context;
        Checks.checkNotNull(context);
        return context;
    }

    @Override
    public final void releaseIntercepted() {
        CoroutineStep intercepted = this.intercepted;
        // Nothing is released when the cache is empty or points back at this continuation, but the
        // marker is still stored below.
        if (intercepted != null && intercepted != this) {
            ContextSet context = this.context;
            Checks.checkNotNull(context);
            int interceptorKey = Interceptor.KEY_ID;
            ContextEntry entry = context.lookup(ro1.P);
            Checks.checkNotNull(entry);
            Interceptor interceptor = (Interceptor) entry;
            // The cast assumes any cached step other than this is a DispatchedStep.
            DispatchedStep dispatched = (DispatchedStep) intercepted;

            // wait until the state no longer holds the placeholder marker
            AtomicReferenceFieldUpdater updater;
            do {
                updater = DispatchedStep.STATE;
            } while (updater.get(dispatched) == f0_2.k);

            // State is read again after the loop; only a CancellableTask value is released, and
            // any other value is left alone.
            Object state = updater.get(dispatched);
            CancellableTask cancellable;
            if (state instanceof CancellableTask) {
                cancellable = (CancellableTask) state;
            } else {
                cancellable = null;
            }

            if (cancellable != null) {
                cancellable.release();
            }
        }

        this.intercepted = CompletedMarker.INSTANCE;
    }

    public CoroutineContinuation(CoroutineStep completion) {
        // Borrows the completion's context, so a null completion leaves the context null and
        // getContext fails its null check.
        this(completion, completion != null ? completion.getContext() : null);
    }
}
