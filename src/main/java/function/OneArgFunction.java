package function;

import kotlin.jvm.functions.Function1;

/** The code's name for kotlin.jvm.functions.Function1. */
public interface OneArgFunction<P1, R> extends Function1<P1, R> {
}
