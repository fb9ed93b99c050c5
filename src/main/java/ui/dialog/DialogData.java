package ui.dialog;

/**
 * Round starter that BaseCountdownFragment.scheduleDialog keeps while the countdown dialog shows;
 * hideTask runs it once the dialog is dismissed.
 */
public interface DialogData {
    void runAction();
}
