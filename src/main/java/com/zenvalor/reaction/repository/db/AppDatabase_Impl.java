/*
 * Opens the SQLite file behind AppDatabase. On a fresh file the open helper creates TimeModel and
 * records the identity hash; on every open it checks the hash and the table's columns before
 * tracking changes. The tracker watches that one table, clearAllTables empties it, and dao() makes
 * one shared DaoAdapters. The version, the hash, the CREATE statement and the validation map must
 * change together.
 */
package com.zenvalor.reaction.repository.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.DaoAdapters;

/** Room's generated part of AppDatabase (written in the form Room's annotation processor gives). */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked read in dao() sees a fully built DAO written by another thread.
     */
    private volatile DaoAdapters _daoAdapters;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Version 1 is the schema version Room compares with the file's user_version; the same
        // identity hash is passed as both the current and the legacy hash.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // id is an autoincrementing key, and test is the only nullable column; these must
                // match the notNull flags checked in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TimeModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `test` TEXT, `timestamp` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                // Stores the identity hash in Room's master table, so a later open can detect a
                // changed schema by comparing hashes.
                db.execSQL(RoomMasterTable.createInsertQuery("d4d5e7e9990634305526add699b0fe51"));
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Called for a destructive migration; registered callbacks are notified only after
                // the table is dropped.
                db.execSQL("DROP TABLE IF EXISTS `TimeModel`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes Room's FTS content-sync triggers before a migration; with only the plain
                // TimeModel table there are none to remove.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // The expected shape of TimeModel: id is at primary-key position 1, the other
                // columns at position 0 (not in the key), with no defaults, foreign keys or
                // indices.
                final HashMap<String, TableInfo.Column> _columnsTimeModel = new HashMap<String, TableInfo.Column>(4);
                _columnsTimeModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimeModel.put("test", new TableInfo.Column("test", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimeModel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTimeModel.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTimeModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTimeModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTimeModel = new TableInfo("TimeModel", _columnsTimeModel, _foreignKeysTimeModel, _indicesTimeModel);
                final TableInfo _existingTimeModel = TableInfo.read(db, "TimeModel");
                // Any difference from the table read from disk, such as a missing column or a
                // changed notNull flag, gives an invalid result listing expected and found, and
                // Room refuses to open.
                if (!_infoTimeModel.equals(_existingTimeModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "TimeModel(com.zenvalor.reaction.models.TimeModel).\n"
                            + " Expected:\n" + _infoTimeModel + "\n"
                            + " Found:\n" + _existingTimeModel);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d4d5e7e9990634305526add699b0fe51", "d4d5e7e9990634305526add699b0fe51");
        // config.name is the database file name; the factory builds the SQLite helper that runs
        // the callback above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no FTS shadow tables or views, so only TimeModel is watched for changes that
        // refresh observing queries.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TimeModel");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TimeModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction ends, a full WAL checkpoint writes the deletion to the main
            // file; VACUUM runs only outside a transaction, since SQLite rejects it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // DaoAdapters needs no type converters, so its list is empty.
        _typeConvertersMap.put(DaoAdapters.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public DaoAdapters dao() {
        // Double-checked locking: the first read skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads from each building one.
        if (_daoAdapters != null) {
            return _daoAdapters;
        } else {
            synchronized (this) {
                if (_daoAdapters == null) {
                    _daoAdapters = new DaoAdapters(this);
                }
                return _daoAdapters;
            }
        }
    }
}
