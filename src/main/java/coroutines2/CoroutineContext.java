/*
 * Contract for a context of elements looked up by Key; EmptyCoroutineContext implements it with no
 * elements.
 */
package coroutines2;

import functions.ModelPositionCallback;

public interface CoroutineContext {

	Element get(Key key);

	Object fold(Object initial, ModelPositionCallback operation);
	CoroutineContext removeKey(Key key);

	CoroutineContext plus(CoroutineContext context);
}
