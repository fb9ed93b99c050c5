package events;

/** The code's name for coroutines.CoroutineUtils (observe). */
public class EventObservers extends coroutines.CoroutineUtils {
}
