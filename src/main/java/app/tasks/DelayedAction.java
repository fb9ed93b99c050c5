package app.tasks;

import app.ui.common.BaseCountdownFragment;

/** The code's name for tasks.TaskRunnable: runs case {@code taskId} of tasks.Task. */
public class DelayedAction extends tasks.TaskRunnable {
    public DelayedAction(BaseCountdownFragment owner, int taskId) {
        super(owner, taskId);
    }
}
