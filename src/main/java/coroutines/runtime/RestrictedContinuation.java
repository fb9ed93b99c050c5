/*
 * Continuation base whose context is always EmptyContextSet.INSTANCE; its constructor rejects a
 * completion that carries any other context.
 */
package coroutines.runtime;

import coroutines.context.ContextSet;
import coroutines.context.CoroutineStep;
import coroutines.context.EmptyContextSet;

public abstract class RestrictedContinuation extends BaseContinuation {

    public RestrictedContinuation(CoroutineStep completion) {
        super(completion);

        // Uses an identity comparison, so the completion must hold that exact instance; a null
        // completion passes.
        if (completion != null && (completion.getContext() == EmptyContextSet.INSTANCE) == false) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final ContextSet getContext() {
        return EmptyContextSet.INSTANCE;
    }
}
