/*
 * Coroutine task that deletes each given TimeModel row by its id. a() copies the task onto a new
 * continuation, h() runs that copy and returns Unit, and i() does the work. It uses the DAO's kind
 * 0 delete writer and one reused statement, calling the database's c() before the loop and its n()
 * and j() after.
 */
package app.dao;

import ce.p_2;

import com.zenvalor.reaction.models.TimeModel;

import f1.y_2;

import j1.i_2;

import java.util.Arrays;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import ud.k_2;

import w8.b1_2;

import coroutines.runtime.h_2;

public final class DeleteAllModels extends h_2 implements p_2<Object, Object, Object> {
    public final TimeModelDao dao;
    public final TimeModel[] models;

    public DeleteAllModels(TimeModelDao dao, TimeModel[] models, wd.d_2 continuation) {
        super(continuation);
        this.dao = dao;
        this.models = models;
    }

    @Override
    public final wd.d_2 a(Object obj, wd.d_2 continuation) {
        return new DeleteAllModels(this.dao, this.models, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        DeleteAllModels deleteAllModels = (DeleteAllModels) a((CoroutineScope) obj, (wd.d_2) continuation);
        kotlin.Unit unit = k_2.a;
        deleteAllModels.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b1_2.n(obj);
        DaoAdapters daoAdapters = this.dao.clientDao;
        TimeModel[] timeModelArr = this.models;
        // The loop reads this copy, so later changes to the caller's array do not change which ids
        // are bound.
        TimeModel[] timeModelArr2 = Arrays.copyOf(timeModelArr, timeModelArr.length);
        y_2 roomDatabase = daoAdapters.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            TimeModelWriter timeModelWriter = daoAdapters.deleteAdapter;
            timeModelWriter.getClass();
            Intrinsics.checkNotNullParameter(timeModelArr2, "entities");
            i_2 supportSQLiteStatement = timeModelWriter.c();
            try {
                // Each model binds only its id at index 1; an empty array runs no iterations but
                // still reaches n() and j().
                for (TimeModel timeModel : timeModelArr2) {
                    timeModelWriter.t(supportSQLiteStatement, timeModel);
                    supportSQLiteStatement.q();
                }
            } finally {
                timeModelWriter.q(supportSQLiteStatement);
            }
            // Skipped when a bind throws; j() in the outer finally runs either way.
            roomDatabase.n();
            return k_2.a;
        } finally {
            roomDatabase.j();
        }
    }
}
