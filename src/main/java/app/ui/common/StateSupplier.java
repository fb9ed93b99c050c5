/*
 * Function0 that gives BaseViewModel its coroutine dispatcher: index 0 invokes the owner's
 * emptyStateSupplier, any other index its stateSupplier, and the result is cast to
 * CoroutineContext.
 */
package app.ui.common;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import lambda.LambdaBase;

public final class StateSupplier extends LambdaBase implements Function0 {
    public final int index;
    public final BaseViewModel owner;

    public StateSupplier(BaseViewModel baseViewModel, int index) {
        super(0);
        this.index = index;
        this.owner = baseViewModel;
    }

    public final CoroutineContext getState() {
        switch (this.index) {
            case 0:
                // The owner's field is read at call time, so it must already be assigned; a null
                // field throws NullPointerException.
                return (CoroutineContext) this.owner.emptyStateSupplier.invoke();
            default:
                return (CoroutineContext) this.owner.stateSupplier.invoke();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return getState();
            default:
                return getState();
        }
    }
}
