package shared;

/** The code's name for coroutines.CoroutineUtils. */
public class CoroutineUtils extends coroutines.CoroutineUtils {
}
