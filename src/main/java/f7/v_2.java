package f7;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** The code's name for Room's CursorUtil: x = getColumnIndexOrThrow. */
public final class v_2 {
    private v_2() {
    }

    public static int x(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
