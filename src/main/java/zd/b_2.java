package zd;

import kotlin.ExceptionsKt;

import util.random.RandomBase;
import util.random.ThreadLocalRandom;

/**
 * The code's name for kotlin.internal.PlatformImplementations: a = addSuppressed (kotlin's public
 * Throwable.addSuppressed), defaultRandom = the util/random copy's thread-local random.
 */
public class b_2 {
    public void a(Throwable cause, Throwable exception) {
        ExceptionsKt.addSuppressed(cause, exception);
    }

    public RandomBase defaultRandom() {
        return new ThreadLocalRandom();
    }
}
