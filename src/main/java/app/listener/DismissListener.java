package app.listener;

import app.compat.AppDialog;
import app.functions.OneArgFunction;
import app.lambda.LambdaBase;

import kotlin.Unit;

/**
 * Click handler of a dialog's closing buttons (kinds 3, 4 and 5 of the prompt dialogs): every kind
 * dismisses the dialog.
 */
public final class DismissListener extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final AppDialog dialog;

    public DismissListener(int kind, AppDialog dialog) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
