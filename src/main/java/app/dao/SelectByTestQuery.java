/*
 * Coroutine task that loads every TimeModel row whose test column matches a LIKE pattern and
 * returns them as a list. h() builds a copy on the new continuation and returns what its i()
 * returns, so the caller gets the list itself rather than Unit. i() binds the pattern as the
 * single parameter and reads the cursor row by row into new TimeModel objects. In a finally it
 * closes the cursor and calls d() on the query.
 */
package app.dao;

import android.database.Cursor;

import ce.p_2;

import com.zenvalor.reaction.models.TimeModel;

import f1.c0_2;
import f1.y_2;

import f7.v_2;
import f7.z_2;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import ud.k_2;

import w8.b1_2;

import coroutines.runtime.h_2;

public final class SelectByTestQuery extends h_2 implements p_2<Object, Object, Object> {
    public final TimeModelDao dao;
    public final String test;

    public SelectByTestQuery(TimeModelDao dao, String str, wd.d_2 continuation) {
        super(continuation);
        this.dao = dao;
        this.test = str;
    }

    @Override
    public final wd.d_2 a(Object obj, wd.d_2 continuation) {
        return new SelectByTestQuery(this.dao, this.test, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((SelectByTestQuery) a((CoroutineScope) obj, (wd.d_2) obj2)).i(k_2.a);
    }

    @Override
    public final Object i(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b1_2.n(obj);
        DaoAdapters daoAdapters = this.dao.clientDao;
        daoAdapters.getClass();
        c0_2 query = c0_2.c("select * from TimeModel where test like ?", 1);
        String str = this.test;
        // A null pattern takes t(1) in place of D, so D is never handed a null string.
        if (str == null) {
            query.t(1);
        } else {
            query.D(str, 1);
        }
        y_2 roomDatabase = daoAdapters.database;
        roomDatabase.b();
        Cursor cursor = z_2.H(roomDatabase, query);
        try {
            // Columns are looked up by name, so reading does not depend on the column order that
            // select * returns.
            int idIndex = v_2.x(cursor, "id");
            int testIndex = v_2.x(cursor, "test");
            int timestampIndex = v_2.x(cursor, "timestamp");
            int timeIndex = v_2.x(cursor, "time");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TimeModel timeModel = new TimeModel();
                timeModel.setId(cursor.getLong(idIndex));
                timeModel.setTest(cursor.isNull(testIndex) ? null : cursor.getString(testIndex));
                timeModel.setTimestamp(cursor.getLong(timestampIndex));
                timeModel.setTime(cursor.getLong(timeIndex));
                arrayList.add(timeModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.d();
        }
    }
}
