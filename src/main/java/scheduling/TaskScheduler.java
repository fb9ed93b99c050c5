package scheduling;

import java.util.concurrent.Executor;

/** Stands in for a library task scheduler (b_2 case 9): its executor and the task it runs. */
public abstract class TaskScheduler {
    public Executor executor;

    public abstract void runTask(int kind);
}
