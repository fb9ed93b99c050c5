package memory;

import android.content.Context;

import androidx.room.Room;

import database.DatabaseBuilder;

/** The code's name for Room (databaseBuilder). */
public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class databaseClass, String name) {
        return new DatabaseBuilder(Room.databaseBuilder(context, databaseClass, name));
    }
}
