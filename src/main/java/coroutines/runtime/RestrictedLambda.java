/*
 * Restricted counterpart of ContinuationLambda, with the same fixed arity and lambda rendering on
 * top of RestrictedContinuation's empty-context rule.
 */
package coroutines.runtime;

import coroutines.context.CoroutineStep;

import util.Checks;
import util.lambda.Arity;
import util.lambda.LambdaReflection;
import util.lambda.LambdaRenderer;

public abstract class RestrictedLambda extends RestrictedContinuation implements Arity {

    public final int arity;

    public RestrictedLambda(CoroutineStep completion) {
        super(completion);
        // Every subclass gets 2 here, and getArity reads it back.
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String text;
        // With a null completion the text comes from LambdaRenderer; otherwise the inherited
        // toString is used.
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
