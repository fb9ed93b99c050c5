package app.lambda;

import kotlin.jvm.internal.Lambda;

/** The code's name for kotlin.jvm.internal.Lambda. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
