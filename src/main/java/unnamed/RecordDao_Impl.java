/*
 * Reads and writes LvXingItem rows of table lxqd. The constructor prepares one insert adapter, one
 * update adapter and one reusable delete statement. insert and update run their adapters over the
 * whole vararg batch inside a single transaction. deleteById binds an id into the shared
 * statement. getAll maps every row back into a new LvXingItem.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for table lxqd, written the way Room generates it for {@link RecordDao}.
 */
public final class RecordDao_Impl implements RecordDao {
    private final RoomDatabase __db;
    /**
     * Builds the INSERT statement and binds each entity's fields into it.
     */
    private final EntityInsertionAdapter<LvXingItem> __insertionAdapterOfLvXingItem;
    private final EntityDeletionOrUpdateAdapter<LvXingItem> __updateAdapterOfLvXingItem;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public RecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLvXingItem = new EntityInsertionAdapter<LvXingItem>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns the next rowid. A new item
                // with id 0 gets a fresh id, while an item with id 7 is inserted as 7. ABORT makes
                // a duplicate id fail the statement.
                return "INSERT OR ABORT INTO `lxqd` (`id`,`title`,`msg`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, LvXingItem entity) {
                stmt.bindLong(1, entity.getId());
                stmt.bindString(2, entity.getTitle());
                stmt.bindString(3, entity.getMsg());
            }
        };
        this.__updateAdapterOfLvXingItem = new EntityDeletionOrUpdateAdapter<LvXingItem>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `lxqd` SET `id` = ?,`title` = ?,`msg` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, LvXingItem entity) {
                stmt.bindLong(1, entity.getId());
                stmt.bindString(2, entity.getTitle());
                stmt.bindString(3, entity.getMsg());
                // The fourth parameter is the WHERE key. A row is matched by the entity's own id,
                // so an entity whose id is in no row changes nothing.
                stmt.bindLong(4, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "delete from lxqd where id=?";
            }
        };
    }

    @Override
    public List<Long> insert(LvXingItem... entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row ids in input order. If one insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
            List<Long> result = __insertionAdapterOfLvXingItem.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(LvXingItem... entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The number of rows actually changed. For example, two entities of which only one id
            // exists gives 1.
            int total = __updateAdapterOfLvXingItem.handleMultiple(entities);
            __db.setTransactionSuccessful();
            return total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteById(int id) {
        __db.assertNotSuspendingTransaction();
        // The compiled statement is borrowed here and handed back in the outer finally, even when
        // binding or execution throws.
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteById.acquire();
        stmt.bindLong(1, id);
        try {
            __db.beginTransaction();
            try {
                // The count of deleted rows: 0 when no row has that id, and 1 otherwise, since id
                // is the primary key.
                int result = stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteById.release(stmt);
        }
    }

    @Override
    public List<LvXingItem> getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from lxqd", 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal. The cursor is closed and the query object
        // released in the finally below.
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Columns are found by name, so the order of columns in select * does not matter. A
            // missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int msgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
            List<LvXingItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is not a constructor parameter, so it is set afterwards. Without setId, every
                // loaded item would keep the default id of 0.
                LvXingItem item = new LvXingItem(cursor.getString(titleIndex), cursor.getString(msgIndex));
                item.setId(cursor.getInt(idIndex));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Reports that this DAO needs no type converters.
        return Collections.emptyList();
    }
}
