package boarding;

import androidx.activity.ComponentActivity;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/** Koin's scope of an activity (getKoinScope) under the name BoardingViewModelProvider uses. */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static Scope getScope(ComponentActivity activity) {
        return AndroidKoinScopeExtKt.getKoinScope(activity);
    }
}
