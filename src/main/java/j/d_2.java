package j;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The code's name for Room's SharedSQLiteStatement: n = createQuery. */
public abstract class d_2 extends SharedSQLiteStatement {
    public d_2(RoomDatabase database) {
        super(database);
    }

    public abstract String n();

    @Override
    protected final String createQuery() {
        return n();
    }
}
