/*
 * Suspend-lambda base on top of CoroutineContinuation that reports a fixed arity and renders
 * itself as a lambda when it was built without a completion.
 */
package coroutines.runtime;

import coroutines.context.CoroutineStep;

import util.Checks;
import util.lambda.Arity;
import util.lambda.LambdaReflection;
import util.lambda.LambdaRenderer;

public abstract class ContinuationLambda extends CoroutineContinuation implements Arity {

    public final int arity;

    public ContinuationLambda(CoroutineStep completion) {
        super(completion);
        // Every subclass gets 2 here; getArity returns this value.
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String text;
        // An instance built with a null completion is shown through LambdaRenderer; one with a
        // completion uses the inherited toString text.
        if (this.completion == null) {
            LambdaReflection.factory.getClass();
            text = LambdaRenderer.render(this);
            Checks.checkNotNullExpressionValue(text, "renderLambdaToString(this)");
        } else {
            text = super.toString();
        }

        return text;
    }
}
