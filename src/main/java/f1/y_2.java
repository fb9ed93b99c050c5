package f1;

import androidx.room.RoomDatabase;

/**
 * The code's name for Room's RoomDatabase: b = assertNotSuspendingTransaction, c =
 * beginTransaction, n = setTransactionSuccessful, j = endTransaction.
 */
public abstract class y_2 extends RoomDatabase {
    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void n() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }
}
