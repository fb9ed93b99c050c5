package coroutines;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * The app's LiveData observe helper and the coroutine/Koin calls merged with it, under the names
 * the code calls. Each is written once; the other names hand on to it in one line.
 */
public class CoroutineUtils {
    protected CoroutineUtils() {
    }

    /** Observes liveData for the owner's lifecycle and hands each non-null value to action. */
    public static void observe(LiveData liveData, LifecycleOwner owner, Function1 action) {
        liveData.observe(owner, value -> {
            if (value != null) {
                action.invoke(value);
            }
        });
    }

    public static void collect(LiveData liveData, LifecycleOwner owner, Function1 action) { observe(liveData, owner, action); }

    public static void collectWhenStarted(LiveData liveData, LifecycleOwner owner, Function1 action) { observe(liveData, owner, action); }

    public static void observeEvent(LiveData liveData, LifecycleOwner owner, Function1 action) { observe(liveData, owner, action); }

    public static void m(LiveData liveData, LifecycleOwner owner, Function1 action) { observe(liveData, owner, action); }

    /** kotlinx.coroutines launch(scope, context, start, block). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Job launch(CoroutineScope scope, Function2 block) {
        return launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Rethrows the failure a coroutine resumed with. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Application androidApplication(Scope scope) {
        return ModuleExtKt.androidApplication(scope);
    }
}
