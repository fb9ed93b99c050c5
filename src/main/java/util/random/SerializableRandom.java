/*
 * Serializable RandomBase whose every method, the bounded helpers included, forwards to
 * RandomBase.Implementation, so it draws from that shared instance and keeps no state of its own.
 */
package util.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomBase implements Serializable {

    @Override
    public final int nextBits(int bitCount) {
        int nextBits;
        // Implementation is read at call time, not captured, so forwarding follows whatever
        // instance the static field holds.
        nextBits = RandomBase.Implementation.nextBits(bitCount);
        return nextBits;
    }

    @Override
    public final int nextInt2() {
        int nextInt;
        nextInt = RandomBase.Implementation.nextInt2();
        return nextInt;
    }

    @Override
    public final int nextIntBelow(int until) {
        int nextInt;
        nextInt = RandomBase.Implementation.nextIntBelow(until);
        return nextInt;
    }

    @Override
    public final long nextLong2() {
        long nextLong;
        nextLong = RandomBase.Implementation.nextLong2();
        return nextLong;
    }

    @Override
    public final boolean nextBoolean2() {
        boolean nextBoolean;
        nextBoolean = RandomBase.Implementation.nextBoolean2();
        return nextBoolean;
    }

    @Override
    public final double nextDouble2() {
        double nextDouble;
        nextDouble = RandomBase.Implementation.nextDouble2();
        return nextDouble;
    }

    /**
     * Also overridden so that bounded requests use Implementation's own versions instead of
     * running the base algorithm over forwarded primitives.
     */
    @Override
    public final long nextLongBelow(long until) {
        long nextLong;
        nextLong = RandomBase.Implementation.nextLongBelow(until);
        return nextLong;
    }

    @Override
    public final long nextLongBounded(long until) {
        long nextLong;
        nextLong = RandomBase.Implementation.nextLongBounded(until);
        return nextLong;
    }

    @Override
    public final double nextDoubleBetween(double from, double until) {
        double nextDouble;
        nextDouble = RandomBase.Implementation.nextDoubleBetween(from, until);
        return nextDouble;
    }
}
