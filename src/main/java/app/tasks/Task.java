package app.tasks;

import app.ui.common.BaseCountdownFragment;

/** The code's name for tasks.TaskRunnable: runs case {@code taskId} of tasks.Task. */
public class Task extends tasks.TaskRunnable {
    public Task(BaseCountdownFragment owner, int taskId) {
        super(owner, taskId);
    }
}
