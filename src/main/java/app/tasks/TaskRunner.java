package app.tasks;

import app.ui.common.BaseCountdownFragment;

/** The code's name for tasks.TaskRunnable: runs case {@code taskId} of tasks.Task. */
public class TaskRunner extends tasks.TaskRunnable {
    public TaskRunner(BaseCountdownFragment owner, int taskId) {
        super(owner, taskId);
    }
}
