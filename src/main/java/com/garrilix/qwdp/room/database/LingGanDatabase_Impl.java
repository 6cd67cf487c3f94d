/*
 * Room database implementation for a single table, lxqd, holding an autoincrement id and non-null
 * title and msg text. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens
 * and validates the schema at version 2, and forwards lifecycle events to any registered
 * callbacks. The invalidation tracker watches lxqd, clearAllTables empties it, and lingGanDao
 * returns one DAO shared by all callers of this database.
 */
package com.garrilix.qwdp.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.RecordDao_Impl;
import unnamed.RecordDao;

public final class LingGanDatabase_Impl extends LingGanDatabase {
    private volatile RecordDao mLingGanDao;

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate declares schema version 2. The string arguments after it are the identity
        // hashes that Room compares against the value stored in room_master_table when it opens
        // the database.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {

            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lxqd` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `msg` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores this schema's identity hash in row 42, where Room reads it back on later
                // opens to detect a schema mismatch.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd65311c1f909b6e30502d35b8cdd934')");
            }

            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lxqd`");
                // Callbacks are told about the destructive migration only after the table is
                // dropped.
                if (LingGanDatabase_Impl.this.mCallbacks != null) {
                    int size = LingGanDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LingGanDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (LingGanDatabase_Impl.this.mCallbacks != null) {
                    int size = LingGanDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LingGanDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database reference and invalidation tracker are set up before user callbacks
                // run, so queries issued from onOpen are tracked.
                LingGanDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                LingGanDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (LingGanDatabase_Impl.this.mCallbacks != null) {
                    int size = LingGanDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LingGanDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // This runs before every migration, even though lxqd has no FTS triggers.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(3);
                // Column arguments are name, type, notNull, primary-key position, default and
                // origin. Only id has primary-key position 1, and the other columns have 0.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
                // The empty sets mean the table is expected to have no foreign keys and no
                // indices.
                TableInfo tableInfo = new TableInfo("lxqd", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "lxqd");
                // Any difference from the on-disk table, such as a nullable title or an extra
                // column, fails validation, and the message shows both versions.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "lxqd(com.garrilix.qwdp.entity.LingGanEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "cd65311c1f909b6e30502d35b8cdd934", "c98062ef8545d37d452bdbf58d815a86");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name).callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so only lxqd is observed for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "lxqd");
    }

    public void clearAllTables() {
        // Throws if called on the main thread, because the delete and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `lxqd`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after endTransaction, so the deletions are flushed from the
            // write-ahead log even if the commit above threw.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Room uses this map to check that the type converters the DAO needs have been supplied.
        hashMap.put(RecordDao.class, RecordDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.garrilix.qwdp.room.database.LingGanDatabase
    public RecordDao lingGanDao() {
        RecordDao recordDao;
        // The volatile field is read without the lock. The lock is taken only around first
        // creation, so every caller shares one RecordDao_Impl.
        if (this.mLingGanDao != null) {
            return this.mLingGanDao;
        }
        synchronized (this) {
            // The field is checked again under the lock because another thread may have created
            // the DAO while this one waited.
            if (this.mLingGanDao == null) {
                this.mLingGanDao = new RecordDao_Impl(this);
            }
            // The value is copied into a local while the lock is held, and that copy is what gets
            // returned.
            recordDao = this.mLingGanDao;
        }
        return recordDao;
    }
}
