package app.livedata;

/** The code's name for coroutines.CoroutineUtils (observe). */
public class LiveDataUtils extends coroutines.CoroutineUtils {
}
