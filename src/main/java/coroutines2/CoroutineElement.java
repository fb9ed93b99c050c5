/*
 * Base for an element that forms a one-entry context: fold applies the operation once, to the
 * initial value and this element, and getKey returns the fixed key. Lookup, removal and merging
 * with another context are delegated to helper functions.
 */
package coroutines2;

import functions.ModelPositionCallback;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineElement implements Element {

	public final Key key;


	public CoroutineElement(Key key) {
		this.key = key;
	}


	@Override public Element get(Key key) {
		return com.google.android.material.timepicker.a_2.g(this, key);
	}

	@Override
	public final Object fold(Object initial, ModelPositionCallback operation) {
		return operation.invoke(initial, this);
	}


	@Override public CoroutineContext removeKey(Key key) {
		return com.google.android.material.timepicker.a_2.n(this, key);
	}


	@Override
	public final Key getKey() {
		return key;
	}

	@Override
	public final CoroutineContext plus(CoroutineContext context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return w7.a_2.J(this, context);
	}
}
