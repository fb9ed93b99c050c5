package dialogs;

import app.exercise.DeferredAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "next round or submit" step under the name SLICES_COUNT's penalty observer uses: runs mode
 * {@code mode} of app.exercise.DeferredAction (5 = SlicesFragment).
 */
public final class DialogAction implements Function0<Unit> {
    public final DeferredAction action;

    public DialogAction(int mode, Object target) {
        this.action = new DeferredAction(mode, target);
    }

    @Override
    public Unit invoke() {
        action.runAction();
        return Unit.INSTANCE;
    }
}
