package coroutines2;

/** A context element, itself a context holding just itself (kotlin.coroutines.CoroutineContext.Element in this copy). */
public interface Element extends CoroutineContext {
    Key getKey();
}
