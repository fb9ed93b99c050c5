package database;

import androidx.room.RoomDatabase;

/**
 * Room's RoomDatabase.Builder as the code sets it: requireMigration false with
 * allowDestructiveMigration true is fallbackToDestructiveMigration().
 */
public final class DatabaseBuilder {
    public final RoomDatabase.Builder builder;
    public boolean requireMigration = true;
    public boolean allowDestructiveMigration;

    public DatabaseBuilder(RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    public final RoomDatabase build() {
        if (!requireMigration && allowDestructiveMigration) {
            builder.fallbackToDestructiveMigration();
        }
        return builder.build();
    }
}
