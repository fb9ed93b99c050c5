package appui;

import com.google.common.util.concurrent.d_2;

import work.ConstraintTrackingWorker;

/** Listener on a delegate's result (b_2 case 7, kind 10): hands the result to the worker. */
public final class ListenerRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final d_2 future;

    public ListenerRunnable(Object target, int kind, d_2 future) {
        this.target = target;
        this.kind = kind;
        this.future = future;
    }

    @Override
    public void run() {
        ((ConstraintTrackingWorker) target).delegateFinished(future);
    }
}
