package app.tasks;

import app.ui.common.BaseCountdownFragment;

/** The code's name for tasks.TaskRunnable: runs case {@code taskId} of tasks.Task. */
public class DialogTask extends tasks.TaskRunnable {
    public DialogTask(BaseCountdownFragment owner, int taskId) {
        super(owner, taskId);
    }
}
