package app.dao;

import com.google.android.gms.internal.ads.ro1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;

import coroutines.c1_2;
import coroutines.d0_2;
import coroutines.n_2;
import coroutines.p0_2;
import coroutines.s0_2;
import coroutines.x0_2;
import coroutines.z_2;

import w8.b1_2;

import coroutines2.h_2;
import coroutines2.i_2;

/**
 * Wraps DaoAdapters queries as coroutine tasks started with the dispatcher d0_2.a.
 */
public final class TimeModelDao {
    public final DaoAdapters clientDao;

    public TimeModelDao(DaoAdapters daoAdapters) {
        w7.a_2.p(daoAdapters, "clientDao");
        this.clientDao = daoAdapters;
    }

    public final Object selectByTest(String str, wd.d_2 continuation) {
        oe.e_2 dispatcher = d0_2.a;
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        SelectByTestQuery selectByTestQuery = new SelectByTestQuery(this, str, null);
        h_2 context = e8.a_2.s(i_2.A, dispatcher, true);
        oe.e_2 defaultDispatcher = d0_2.a;
        // Adds the default dispatcher only when the context is not already that dispatcher and
        // holds nothing under ro1.P.
        if (context != defaultDispatcher && context.b(ro1.P) == null) {
            context = context.o(defaultDispatcher);
        }
        z_2 coroutine = coroutineStart.isLazy() ? new c1_2(context, selectByTestQuery) : new z_2(context, true);
        coroutineStart.invoke(selectByTestQuery, coroutine, coroutine);
        Object obj;
        // Loops until the state is finished or K() accepts it for waiting. A negative K result
        // re-reads the state.
        while (true) {
            Object state = coroutine.x();
            if (!(state instanceof p0_2)) {
                if (state instanceof n_2) {
                    // A finished state of type n_2 carries a throwable in a, which is rethrown
                    // unchanged, checked or not.
                    throw sneakyThrow(((n_2) state).a);
                }
                obj = b1_2.p(state);
                break;
            }
            if (coroutine.K(state) >= 0) {
                // If the coroutine is not finished, the result comes from cancellable.o() instead,
                // with the handler from B attached.
                le.g_2 cancellable = new x0_2(e8.a_2.C(continuation), coroutine);
                cancellable.p();
                cancellable.r(new le.d_2(1, coroutine.B(false, true, new s0_2(1, cancellable))));
                obj = cancellable.o();
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                break;
            }
        }
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        return obj;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns normally. The return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
