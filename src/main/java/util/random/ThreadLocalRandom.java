/*
 * Gives AbstractRandom a java.util.Random fetched from a SharedThreadLocal on each call;
 * checkNotNullExpressionValue throws if that yields null.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import x2.SharedThreadLocal;

public final class ThreadLocalRandom extends AbstractRandom {
    public final SharedThreadLocal storage = new SharedThreadLocal(13);


    @Override
    public final Random getRandom() {
        Object obj = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
