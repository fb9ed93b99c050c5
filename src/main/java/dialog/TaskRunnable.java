package dialog;

import ui.dialog.DialogData;

/**
 * DialogData for round starters that implement run().
 */
public interface TaskRunnable extends DialogData {
    void run();

    @Override
    default void runAction() {
        run();
    }
}
