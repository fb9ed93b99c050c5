package ud;

import kotlin.Unit;

/** The code's name for kotlin.Unit, whose INSTANCE it calls a. */
public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
