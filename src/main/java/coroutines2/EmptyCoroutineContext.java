/*
 * Context with no elements, shared through INSTANCE: lookups give null, fold hands back the
 * initial value without calling the operation, and removing any key returns this.
 */
package coroutines2;

import functions.ModelPositionCallback;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
	public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

	@Override
	public Element get(Key key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return null;
	}

	@Override
	public Object fold(Object initial, ModelPositionCallback operation) {
		return initial;
	}

	@Override
	public CoroutineContext removeKey(Key key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return this;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public CoroutineContext plus(CoroutineContext context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return context;
	}
	@Override
	public String toString() {
		return "EmptyCoroutineContext";
	}
}
