package f7;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import f1.c0_2;

/** The code's name for Room's DBUtil: H = query(database, query, no copy, no cancellation). */
public final class z_2 {
    private z_2() {
    }

    public static Cursor H(RoomDatabase database, c0_2 query) {
        return DBUtil.query(database, query.query, false, null);
    }
}
