package listeners;

import kotlin.jvm.functions.Function1;

/** BallListener that hands each touch result (Boolean hit) to function. */
public final class OneArgListener implements BallListener {
    public final Function1 function;

    public OneArgListener(Function1 function) {
        this.function = function;
    }
}
