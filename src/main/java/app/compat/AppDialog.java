package app.compat;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the app's dialogs: an AppCompatDialog with the given theme (0 = the context's dialog
 * theme).
 */
public class AppDialog extends AppCompatDialog {
    public AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
