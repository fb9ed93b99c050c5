package coroutines.runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import wd.d_2;

/**
 * The code's name for kotlin's SuspendLambda with (scope, continuation) bodies: a = create, i =
 * invokeSuspend (its subclasses' h is invoke).
 */
public abstract class h_2 extends SuspendLambda implements d_2<Object> {
    public h_2(d_2 completion) {
        super(2, completion);
    }

    public abstract d_2 a(Object value, d_2 completion);

    public abstract Object i(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(value, d_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return i(result);
    }
}
