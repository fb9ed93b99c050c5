/*
 * Implements RandomBase by passing each primitive to the java.util.Random that a subclass returns
 * from getRandom.
 */
package util.random;

import java.util.Random;

public abstract class AbstractRandom extends RandomBase {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits of a random int. The mask is all ones for a positive
        // bitCount and zero for 0; for example, bitCount 3 gives nextInt() >>> 29, in 0..7.
        return (-bitCount >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIntBelow(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public final long nextLong2() {
        return getRandom().nextLong();
    }

    @Override
    public final boolean nextBoolean2() {
        return getRandom().nextBoolean();
    }

    @Override
    public final double nextDouble2() {
        return getRandom().nextDouble();
    }
}
