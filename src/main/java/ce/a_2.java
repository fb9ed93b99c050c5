package ce;

import kotlin.jvm.functions.Function0;

/** The code's name for kotlin.jvm.functions.Function0, whose invoke it calls g. */
public interface a_2<R> extends Function0<R> {
    R g();

    @Override
    default R invoke() {
        return g();
    }
}
