package tasks;

import app.ui.common.BaseCountdownFragment;

/** The code's name for tasks.TaskRunnable: runs case {@code taskId} of tasks.Task. */
public class ScheduledTask extends tasks.TaskRunnable {
    public ScheduledTask(BaseCountdownFragment owner, int taskId) {
        super(owner, taskId);
    }
}
