package functions;

import kotlin.jvm.functions.Function0;

/** The code's name for kotlin.jvm.functions.Function0. */
public interface NoArgFunction<R> extends Function0<R> {
}
