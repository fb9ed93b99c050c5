package coroutines.runtime;

import kotlin.coroutines.Continuation;

/**
 * The code's name for a compiled suspend lambda body (create, invokeSuspend, invoke(scope,
 * continuation)): a kotlin.coroutines.jvm.internal.ContinuationImpl, so that launch starts it
 * through create. The subclasses implement Function2 themselves.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendLambda(Continuation completion) {
        super(completion);
    }
}
