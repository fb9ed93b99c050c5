package app.tasks;

import app.ui.common.BaseCountdownFragment;

/** The code's name for tasks.TaskRunnable: runs case {@code taskId} of tasks.Task. */
public class FragmentAction extends tasks.TaskRunnable {
    public FragmentAction(BaseCountdownFragment owner, int taskId) {
        super(owner, taskId);
    }
}
