package w8;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The code's short names for coroutines.CoroutineUtils: l = launch, m = observe, n = throwOnFailure, p = a finished job state's value. */
public class b1_2 extends coroutines.CoroutineUtils {
    /** Launches block in the scope (a view model's own scope). */
    public static Job l(CoroutineScope scope, Function2 block) {
        return launch(scope, block);
    }

    public static void n(Object result) {
        throwOnFailure(result);
    }

    /** The value of a job state that is no longer incomplete. */
    public static Object p(Object state) {
        return state;
    }
}
