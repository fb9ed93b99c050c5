package coroutines2;

public interface Continuation {
	/**
	 * Returns the context of this continuation.
	 */
	public CoroutineContext getContext();

	/**
	 * Delivers the outcome of the suspended step as an untyped Object.
	 */
	public void resumeWith(Object result);
}
