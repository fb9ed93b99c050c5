package ce;

import kotlin.jvm.functions.Function2;

/** The code's name for kotlin.jvm.functions.Function2. */
public interface ModelPositionCallback<P1, P2, R> extends Function2<P1, P2, R> {
}
