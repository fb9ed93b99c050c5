/*
 * An inclusive integer range with step 1, iterated through IntProgression. A range whose first
 * exceeds last is empty.
 */
package util.range;

/**
 * An {@link IntProgression} implementation with a step of 1.
 */
public final class IntRange extends IntProgression {

    public IntRange(final int first, final int last) {
        super(first, last, 1);
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public boolean equals(Object other) {
        // All empty ranges are equal regardless of their bounds, so IntRange(5, 3) equals EMPTY,
        // and hashCode gives every empty range -1 to match.
        return (other instanceof IntRange) && (isEmpty() && ((IntRange) other).isEmpty()
                || first == ((IntRange) other).first && last == ((IntRange) other).last);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * first + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }

    /**
     * An empty range.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);
}
