package work;

import android.content.Context;

import androidx.work.Data;

import com.google.common.util.concurrent.d_2;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stands in for a worker that runs its delegate once its constraints are met (b_2 case 7): H its
 * result, I the delegate, F the lock, G whether constraints became unmet, E its parameters.
 */
public abstract class ConstraintTrackingWorker {
    public ResultFuture H;
    public WorkerBase I;
    public final Object F = new Object();
    public boolean G;
    public Object E;

    public abstract Data getInputData();

    public abstract Factory getWorkerFactory();

    public abstract Context getApplicationContext();

    public abstract UUID getId();

    public abstract Executor getBackgroundExecutor();

    /** Takes over the delegate's result once its future is done. */
    public abstract void delegateFinished(d_2 future);

    public interface Factory {
        WorkerBase createWorker(Context context, String className, Object parameters);
    }
}
