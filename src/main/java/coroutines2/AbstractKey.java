/*
 * Key that pairs a cast function with a base key; when that base is itself an AbstractKey, its
 * stored topmostKey is reused, so chains collapse to one link.
 */
package coroutines2;

import functions.OneArgFunction;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractKey implements Key {

	public final OneArgFunction safeCast;
	public final Key topmostKey;

	public AbstractKey(Key baseKey, OneArgFunction safeCast) {
		Intrinsics.checkNotNullParameter(baseKey, "baseKey");
		this.safeCast = safeCast;
		// Nested keys all resolve to the outermost base key.
		this.topmostKey = baseKey instanceof AbstractKey
				? ((AbstractKey) baseKey).topmostKey : baseKey;
	}
}
