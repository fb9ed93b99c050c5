/*
 * Abstract random source: subclasses supply raw ints, longs, booleans and doubles, and this class
 * derives bounded longs and doubles from them. Default is a SerializableRandom that forwards every
 * call to Implementation, the instance chosen by the platform support.
 */
package util.random;

import app.sidesheet.ViewExtensions;

import zd.PlatformSupport;

public abstract class RandomBase {
    /**
     * Created before Implementation is assigned; this works because SerializableRandom reads
     * Implementation only when one of its methods runs.
     */
    public static final SerializableRandom Default = new SerializableRandom();
    public static final RandomBase Implementation = PlatformSupport.implementations.defaultRandom();

    public abstract int nextBits(int bitCount);

    public abstract int nextInt2();

    public abstract int nextIntBelow(int until);

    public abstract long nextLong2();

    public long nextLongBelow(long until) {
        return nextLongBounded(until);
    }

    public long nextLongBounded(long until) {
        // until must be positive, and the error message reports the range 0 to until.
        if ((until > 0L ? 1 : 0) == 0) {
            throw new IllegalArgumentException(ViewExtensions.boundsErrorMessage(0L, until).toString());
        }
        long range = until - 0L;
        if (range > 0L) {
            long result;
            // (-range & range) isolates the lowest set bit, which equals range only for powers of
            // two; for example, range 8 takes nextBits(3), giving 0..7.
            if ((-range & range) == range) {
                // range is a power of two: use just enough random bits
                int low = (int) range;
                int high = (int) (range >>> 32);
                if (low != 0) {
                    result = nextBits(31 - Integer.numberOfLeadingZeros(low)) & 4294967295L;
                } else if (high != 1) {
                    result = ((long) nextBits(31 - Integer.numberOfLeadingZeros(high)) << 32) + (nextInt2() & 4294967295L);
                } else {
                    result = nextInt2() & 4294967295L;
                }
            } else {
                long bits;
                do {
                    // Shifting right by 1 gives a non-negative 63-bit value. The loop rejects
                    // draws from the last partial block, where the sum overflows negative, so
                    // every residue is equally likely.
                    bits = nextLong2() >>> 1;
                    result = bits % range;
                } while (range - 1L + (bits - result) < 0L);
            }
            return 0L + result;
        }
        long value;
        do {
            value = nextLong2();
        } while ((0L <= value && value < until ? 1 : 0) == 0);
        return value;
    }

    public abstract boolean nextBoolean2();

    public double nextDoubleBetween(double from, double until) {
        double nextDouble2;
        if ((until > from ? 1 : 0) == 0) {
            throw new IllegalArgumentException(ViewExtensions.boundsErrorMessage(from, until).toString());
        }
        double d = until - from;
        // When until - from overflows to infinity although both ends are finite, each end is
        // halved first so the span stays finite, as with from -MAX_VALUE and until MAX_VALUE.
        if (!Double.isInfinite(d) || Double.isInfinite(from) || Double.isNaN(from) || Double.isInfinite(until) || Double.isNaN(until)) {
            nextDouble2 = from + (nextDouble2() * d);
        } else {
            double nextDouble22 = nextDouble2();
            double d2 = 2;
            double d3 = until / d2;
            double d4 = from / d2;
            double d5 = (d3 - d4) * nextDouble22;
            nextDouble2 = from + d5 + d5;
        }
        // Rounding can push the sum up to until; the largest double below until is returned
        // instead, so the result stays below until.
        if (!(nextDouble2 >= until)) {
            return nextDouble2;
        }
        return Math.nextAfter(until, Double.NEGATIVE_INFINITY);
    }

    public abstract double nextDouble2();
}
