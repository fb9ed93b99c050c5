package app.tasks;

import app.ui.common.BaseCountdownFragment;

/** Round starter under the name its callers use: runs case {@code taskId} of tasks.Task. */
public class TaskAction implements dialog.TaskRunnable {
    public final tasks.Task task;

    public TaskAction(BaseCountdownFragment owner, int taskId) {
        this.task = new tasks.Task(owner, taskId);
    }

    @Override
    public void run() {
        task.run();
    }
}
