package runnables;

import scheduling.TaskScheduler;

/** Runs the scheduler's task of the given kind (b_2 case 9). */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final TaskScheduler scheduler;

    public SwitchRunnable(int kind, TaskScheduler scheduler) {
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.runTask(kind);
    }
}
