package fe;

import kotlin.random.Random;

/** The code's name for kotlin.random.Random (f is nextInt(until), b is nextBoolean()). */
public abstract class c_2 extends Random {
    public final int f(int until) {
        return nextInt(until);
    }

    public final boolean b() {
        return nextBoolean();
    }
}
