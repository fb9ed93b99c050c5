/*
 * Handles both buttons of RatingDialog, with variant choosing the behavior: 0 is the rate button,
 * and every other value only dismisses. For the rate button it sets the WAS_RATED preference
 * through the dialog's activity reference, calls f0_2.n with that activity, and then dismisses.
 * invoke casts its argument to View and returns Unit.
 */
package ui.dialog;

import android.view.View;

import kotlin.Unit;
import app.functions.OneArgFunction;
import app.lambda.LambdaBase;
import app.main.ActivityRef;
import app.prefs.PreferenceSource;

import com.google.android.gms.internal.play_billing.f0_2;
import com.zenvalor.reaction.ui.main.MainActivity;

public final class RatingButtonListener extends LambdaBase implements OneArgFunction {

    public final int variant;
    public final RatingDialog dialog;

    public RatingButtonListener(RatingDialog dialog, int variant) {
        super(1);
        this.variant = variant;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        int variant = this.variant;
        RatingDialog dialog = this.dialog;
        switch (variant) {
            case 0:
                {
                    // Rate button: remember the rating and open the store page
                    ActivityRef listener = dialog.listener;
                    // listener may still be null; then nothing is recorded and nothing is opened,
                    // but the dialog still closes.
                    if (listener != null) {
                        MainActivity activity = listener.activity;
                        ((PreferenceSource) activity.getViewModel().getPreferences()).putBoolean("WAS_RATED", true);
                        f0_2.n(activity);
                    }
                    // Dismiss runs whether or not a listener was set, so the rate button always
                    // closes the dialog unless one of the calls above throws.
                    dialog.dismiss();
                    return;
                }
            default:
                dialog.dismiss();
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                onClick((View) o);
                return unit;
            default:
                onClick((View) o);
                return unit;
        }
    }
}
