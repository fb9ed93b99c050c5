package j1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** A SupportSQLiteDatabase under the code's names: l = getPath, x = isWriteAheadLoggingEnabled, e = isDatabaseIntegrityOk. */
public final class b_2 {
    public final SupportSQLiteDatabase database;

    public b_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public final String l() {
        return database.getPath();
    }

    public final boolean x() {
        return database.isWriteAheadLoggingEnabled();
    }

    public final boolean e() {
        return database.isDatabaseIntegrityOk();
    }
}
