package executors;

import java.util.concurrent.Executor;

/** An executor that runs each task at once on the calling thread (kind 12, Runnable::run). */
public final class TaskExecutor implements Executor {
    public TaskExecutor(int kind) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
