package j1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A SupportSQLiteStatement under the code's names: t = bindNull, D = bindString (value first), z =
 * bindLong, I = bindBlob (value first), F = executeInsert, q = executeUpdateDelete.
 */
public final class i_2 {
    public final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void t(int index) {
        statement.bindNull(index);
    }

    public final void D(String value, int index) {
        statement.bindString(index, value);
    }

    public final void z(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void I(byte[] value, int index) {
        statement.bindBlob(index, value);
    }

    public final long F() {
        return statement.executeInsert();
    }

    public final int q() {
        return statement.executeUpdateDelete();
    }
}
