package textfield;

/** A text field's clear-text icon (b_2 case 17). */
public interface ClearTextDelegate {
    void animateIcon(boolean show);
}
