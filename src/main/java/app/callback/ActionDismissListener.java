package app.callback;

import app.compat.AppDialog;
import app.functions.OneArgFunction;
import app.lambda.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that runs the action and then dismisses the dialog (the prompt's confirm button).
 */
public final class ActionDismissListener extends LambdaBase implements OneArgFunction {
    public final Function0 action;
    public final int kind;
    public final AppDialog dialog;

    public ActionDismissListener(Function0 action, int kind, AppDialog dialog) {
        super(1);
        this.action = action;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        action.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
