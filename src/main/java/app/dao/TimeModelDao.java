package app.dao;

import com.zenvalor.reaction.models.TimeModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Wraps DaoAdapters queries as coroutine tasks (selectByTest on the default dispatcher).
 */
public final class TimeModelDao {
    public final DaoAdapters clientDao;

    public TimeModelDao(DaoAdapters daoAdapters) {
        Intrinsics.checkNotNullParameter(daoAdapters, "clientDao");
        this.clientDao = daoAdapters;
    }

    public final Object selectByTest(String str, wd.d_2 continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        SelectByTestQuery selectByTestQuery = new SelectByTestQuery(this, str, null);
        // The query runs on the default dispatcher; the caller suspends until its list is ready.
        Deferred query = BuildersKt.async(GlobalScope.INSTANCE, dispatcher, coroutineStart, selectByTestQuery);
        return query.await(continuation);
    }

    /** Deletes the models by id on the IO dispatcher; the Job completes when they are gone. */
    public final Job deleteAllModel(TimeModel... models) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteAllModels(this, models, null));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns normally. The return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
