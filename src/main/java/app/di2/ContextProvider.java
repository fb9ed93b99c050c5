/*
 * Koin singleton definition lambda that returns the stored context, cast to Application for index
 * 0 and as a plain Context otherwise. Both the scope and the parameters must be non-null, but
 * neither affects the result.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.scope.Scope;

import functions.ModelPositionCallback;

import org.koin.core.parameter.ParametersHolder;

import runtime.LambdaBase;

public final class ContextProvider extends LambdaBase implements ModelPositionCallback {
    public final int index;
    public final Context context;

    public ContextProvider(Context context, int i) {
        super(2);
        this.index = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Context context = this.context;
        switch (i) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder definitionParams = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // The cast throws ClassCastException if the stored context is not an Application;
                // AppModule passes its MApplication here.
                return (Application) context;
            default:
                Scope scope2 = (Scope) obj;
                ParametersHolder definitionParams2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(definitionParams2, "it");
                return context;
        }
    }
}
