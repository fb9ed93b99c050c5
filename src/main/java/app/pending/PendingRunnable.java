package app.pending;

import app.reaction.game3.TaskRunner;

/** Posted task under the name its caller uses: runs case {@code type} of app.reaction.game3.TaskRunner. */
public final class PendingRunnable implements Runnable {
    public final TaskRunner runner;

    public PendingRunnable(int type, Object target) {
        this.runner = new TaskRunner(type, target);
    }

    @Override
    public void run() {
        runner.run();
    }
}
