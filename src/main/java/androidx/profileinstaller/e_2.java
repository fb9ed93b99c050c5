/*
 * Runs in two stages chosen by mode. Mode 0 builds a pool with at most one thread and an unbounded
 * queue and submits a mode 1 copy of itself, so the work leaves the caller's thread. Any other
 * mode calls i_2.p with a new TaskExecutor(12), i_2.c and false.
 */
package androidx.profileinstaller;

import android.content.Context;

import executors.TaskExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class e_2 implements Runnable {
    public final int A;
    public final Context B;

    public e_2(Context context, int mode) {
        this.A = mode;
        this.B = context;
    }

    @Override
    public final void run() {
        int mode = this.A;
        Context context = this.B;
        switch (mode) {
            case 0:
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new e_2(context, 1));
                return;
            default:
                TaskExecutor executor = new TaskExecutor(12);
                i_2.p(context, executor, i_2.c, false);
                return;
        }
    }
}
