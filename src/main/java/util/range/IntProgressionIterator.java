/*
 * Walks an IntProgression from first to last by step, yielding each value once. last must be
 * reachable from first, which IntProgression ensures by trimming it. For example, first 1, last 8
 * and step 3 becomes last 7 and yields 1, 4, 7.
 */
package util.range;

import markers.MappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** @see IntProgression */
public final class IntProgressionIterator implements Iterator, MappedMarker {

	public boolean hasMore;
	public int nextValue;
	public final int last, step;

	public IntProgressionIterator(final int first, final int last, final int step) {

		this.step = step;
		this.last = last;
		hasMore = step > 0 ? first <= last : first >= last;
		// An empty progression starts exhausted, with nextValue parked on last, so nextInt throws
		// at once.
		nextValue = hasMore ? first : last;
	}

	public final Object nextObject() {
		return nextInt();
	}

	@Override
	public final boolean hasNext() {
		return hasMore;
	}

	public final int nextInt() {

		final int value = nextValue;
		if (value == last) {
			if (!hasMore)
				throw new NoSuchElementException();
			hasMore = false;
		} else
			nextValue += step;
		return value;
	}

	public final void throwReadOnly() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final Object next() {
		return nextObject();
	}

	@Override
	public final void remove() {
		throwReadOnly();
		throw null;
	}

}
