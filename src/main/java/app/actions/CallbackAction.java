package app.actions;

import app.exercise.DeferredAction;
import app.reaction.game3.GameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Step run on a fragment once the penalty message is gone (Extensions.runOnFragment). Kind 4 ends
 * a SENSATION round: the next step, or the result after the last one. Every other kind is the
 * same mode of DeferredAction (11: SubscriptionLevelFragment hides its thank-you frame).
 */
public final class CallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public CallbackAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 4) {
            GameFragment gameFragment = (GameFragment) this.target;
            if (gameFragment.currentStep != gameFragment.retryCount) {
                GameFragment.nextStep(gameFragment);
            } else {
                gameFragment.finishTest();
            }
        } else {
            new DeferredAction(this.kind, this.target).g();
        }
        return Unit.INSTANCE;
    }
}
