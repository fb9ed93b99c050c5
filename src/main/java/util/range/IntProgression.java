package util.range;

import markers.MappedMarker;

import java.util.Iterator;

public abstract class IntProgression implements Iterable, MappedMarker {

	public final int first;
	public final int last;
	/** Must be non-zero. */
	public final int step;

	/**
	 * Creates a sequence of integer numbers from {@code first} to {@code last},
	 * continuing in {@code step} increments if {@code step} is positive,
	 * otherwise in {@code abs(step)} increments if {@code step} is negative.
	 *
	 * @param first The 'from' value of the sequence.
	 * @param last The 'to' value of the sequence.
	 * @param step The increment.
	 */
	public IntProgression(final int first, final int last, final int step) {

		// A zero step would never advance, so iteration could not end.
		if (step == 0)
			throw new IllegalArgumentException("Step must be non-zero.");
		// Negative steps are negated below, and negating Int.MIN_VALUE overflows.
		if (step == Integer.MIN_VALUE)
			throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");

		this.first = first;
		// The end is moved to the last value actually reachable from first.
		int end = last;
		if (step > 0) {
			if (first < last) {
				final int lastMod = last % step;
				// Java's % can be negative, so adding step moves the remainder into [0, step).
				final int lastRem = lastMod < 0 ? lastMod + step : lastMod;
				final int firstMod = first % step;
				final int diff = (lastRem - (firstMod < 0 ? firstMod + step : firstMod)) % step;
				// Example: first 0, last 10, step 3 gives remainders 1 and 0, so the end becomes 9
				// and the values are 0, 3, 6, 9.
				end -= diff < 0 ? diff + step : diff;
			}
		} else {
			if (step >= 0)
				throw new IllegalArgumentException("Step is zero.");
			if (first > last) {
				final int abs = -step;
				final int firstMod = first % abs;
				final int firstRem = firstMod < 0 ? firstMod + abs : firstMod;
				final int lastMod = last % abs;
				final int diff = (firstRem - (lastMod < 0 ? lastMod + abs : lastMod)) % abs;
				// Example: first 10, last 0, step -3 gives remainders 1 and 0, so the end becomes
				// 1 and the values are 10, 7, 4, 1.
				end += diff < 0 ? diff + abs : diff;
			}
		}
		this.last = end;
		this.step = step;
	}

	@Override
	public final Iterator iterator() {
		return new IntProgressionIterator(first, last, step);
	}
}
