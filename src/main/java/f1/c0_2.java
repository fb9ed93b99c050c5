package f1;

import androidx.room.RoomSQLiteQuery;

/** The code's name for Room's RoomSQLiteQuery: c = acquire, t = bindNull, D = bindString, d = release. */
public final class c0_2 {
    public final RoomSQLiteQuery query;

    private c0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static c0_2 c(String sql, int argumentCount) {
        return new c0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public final void t(int index) {
        query.bindNull(index);
    }

    public final void D(String value, int index) {
        query.bindString(index, value);
    }

    public final void d() {
        query.release();
    }
}
