package support;

import android.content.Intent;

/** Stands in for a service intent awaiting its result (b_2 case 21). */
public abstract class IntentBinding {
    public Intent intent;
    public Completion completion;

    public interface Completion {
        boolean trySetResult(Object result);
    }
}
