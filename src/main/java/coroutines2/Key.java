package coroutines2;

/** The key of a context element (kotlin.coroutines.CoroutineContext.Key in this copy). */
public interface Key {
}
