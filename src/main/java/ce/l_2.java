package ce;

import kotlin.jvm.functions.Function1;

/** The code's name for kotlin.jvm.functions.Function1, whose invoke it calls c. */
public interface l_2<P1, R> extends Function1<P1, R> {
    R c(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return c(p1);
    }
}
