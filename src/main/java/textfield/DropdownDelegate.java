package textfield;

import android.widget.AutoCompleteTextView;

/** A text field's dropdown icon (b_2 case 18). */
public abstract class DropdownDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public abstract void setIconChecked(boolean checked);
}
