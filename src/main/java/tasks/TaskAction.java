package tasks;

import app.ui.common.BaseCountdownFragment;

/** The code's name for tasks.TaskRunnable: runs case {@code taskId} of tasks.Task. */
public class TaskAction extends tasks.TaskRunnable {
    public TaskAction(BaseCountdownFragment owner, int taskId) {
        super(owner, taskId);
    }
}
