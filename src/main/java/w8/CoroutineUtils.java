package w8;

/** The code's name for coroutines.CoroutineUtils. */
public class CoroutineUtils extends coroutines.CoroutineUtils {
}
