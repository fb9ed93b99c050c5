/*
 * Coroutine task that writes each given TimeModel through the DAO's f2.b_2 insert adapter. a()
 * copies the task onto a new continuation, h() runs that copy and returns Unit, and i() binds
 * every model into one statement obtained from the adapter. It calls F() after each bind, and all
 * of this runs between the database's c() and its n() and j() calls.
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

public final class InsertAllModels extends h_2 implements p_2<Object, Object, Object> {
    public final TimeModelDao dao;
    public final TimeModel[] models;

    public InsertAllModels(TimeModelDao dao, TimeModel[] models, wd.d_2 continuation) {
        super(continuation);
        this.dao = dao;
        this.models = models;
    }

    @Override
    public final wd.d_2 a(Object obj, wd.d_2 continuation) {
        return new InsertAllModels(this.dao, this.models, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        InsertAllModels insertAllModels = (InsertAllModels) a((CoroutineScope) obj, (wd.d_2) continuation);
        kotlin.Unit unit = k_2.a;
        insertAllModels.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b1_2.n(obj);
        DaoAdapters daoAdapters = this.dao.clientDao;
        TimeModel[] timeModelArr = this.models;
        // The loop iterates this copy, so edits to the caller's array after this point have no
        // effect on what is written.
        TimeModel[] timeModelArr2 = Arrays.copyOf(timeModelArr, timeModelArr.length);
        y_2 roomDatabase = daoAdapters.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            f2.b_2 adapter = daoAdapters.insertAdapter;
            adapter.getClass();
            Intrinsics.checkNotNullParameter(timeModelArr2, "entities");
            i_2 supportSQLiteStatement = adapter.c();
            try {
                for (TimeModel timeModel : timeModelArr2) {
                    adapter.t(supportSQLiteStatement, timeModel);
                    supportSQLiteStatement.F();
                }
            } finally {
                // Runs even when a bind throws, so the statement is passed back to the adapter's
                // q() in every case.
                adapter.q(supportSQLiteStatement);
            }
            // Reached only when all models were bound; j() runs in the finally either way.
            roomDatabase.n();
            return k_2.a;
        } finally {
            roomDatabase.j();
        }
    }
}
