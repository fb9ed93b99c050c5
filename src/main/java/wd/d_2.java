/*
 * Adapts any Kotlin Continuation to the d_2 type: of returns null or an existing d_2 as it is, and
 * otherwise wraps it so context and resumeWith pass straight through.
 */
package wd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The code's name for kotlin.coroutines.Continuation; of() hands any Continuation on under it. */
public interface d_2<T> extends Continuation<T> {
    static d_2 of(Continuation continuation) {
        // Returning an existing d_2 unchanged avoids stacking wrappers on repeated calls.
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
