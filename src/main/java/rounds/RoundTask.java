package rounds;

import app.ui.common.BaseCountdownFragment;

/** The code's name for tasks.TaskRunnable: runs case {@code taskId} of tasks.Task. */
public class RoundTask extends tasks.TaskRunnable {
    public RoundTask(BaseCountdownFragment owner, int taskId) {
        super(owner, taskId);
    }
}
