/*
 * Shows the non-cancelable rating prompt. It inflates dialog_rating, finds the rate and miss
 * buttons, and attaches a RatingButtonListener to each, with variant 0 for rate and 1 for miss. If
 * either view is absent, the constructor throws NullPointerException naming it.
 */
package ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.compat.AppDialog;
import app.main.ActivityRef;
import app.sidesheet.ViewExtensions;
import app.viewbinding.ViewBindings;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.main.MainActivity;

public final class RatingDialog extends AppDialog {

    /**
     * The constructor does not set it, so it stays null until assigned; RatingButtonListener reads
     * it on each rate click.
     */
    public ActivityRef listener;

    public RatingDialog(MainActivity context) {
        super(context, R.style.AlertDialogRating);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(com.sytedor.zaldalin.R.layout.dialog_rating, null, false);
        // id tracks the current lookup so the exception names the view that was not found.
        int id = R.id.tvMiss;
        AppCompatTextView miss = (AppCompatTextView) ViewBindings.findView(rootView, id);
        if (miss != null) {
            id = R.id.tvRate;
            AppCompatTextView rate = (AppCompatTextView) ViewBindings.findView(rootView, id);
            if (rate != null) {
                setContentView((LinearLayout) rootView);

                ViewExtensions.setClickListener(rate, new RatingButtonListener(this, 0));
                ViewExtensions.setClickListener(miss, new RatingButtonListener(this, 1));
                return;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
