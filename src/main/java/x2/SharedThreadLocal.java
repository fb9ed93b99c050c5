package x2;

import java.util.Random;

/**
 * The code's name for kotlin.random's per-thread java.util.Random store (kind 13, the only kind the
 * code creates): each thread gets its own new Random.
 */
public final class SharedThreadLocal extends ThreadLocal<Random> {
    public SharedThreadLocal(int kind) {
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
