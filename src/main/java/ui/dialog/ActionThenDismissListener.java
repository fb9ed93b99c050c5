/*
 * Click handler for the repeat-ads layout that runs the given action and then dismisses the
 * dialog. The variant switch sends 0 and every other value down the same path. invoke casts its
 * argument to View, runs the same click handling and returns Unit for callers that expect a Kotlin
 * function result.
 */
package ui.dialog;

import android.view.View;

import app.compat.AppDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.functions.OneArgFunction;
import app.lambda.LambdaBase;

public final class ActionThenDismissListener extends LambdaBase implements OneArgFunction {

    public final int variant;
    public final Function0 callback;
    public final PromptDialog dialog;

    public ActionThenDismissListener(Function0 callback, PromptDialog dialog, int variant) {
        super(1);
        this.variant = variant;
        this.callback = callback;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        int variant = this.variant;
        AppDialog target = dialog;
        Function0 action = callback;
        switch (variant) {
            case 0:
                {
                    // Dismiss comes after the action, so an exception from the action leaves the
                    // dialog showing.
                    action.invoke();
                    target.dismiss();
                    return;
                }
            default:
                {
                    action.invoke();
                    target.dismiss();
                    return;
                }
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
