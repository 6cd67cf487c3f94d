/*
 * Room data-access implementation for the `weight` table whose exposed operation is a batch
 * update. The constructor builds statement adapters that bind a WeightEntity's id, time, nullable
 * type and weight to SQL parameters. update runs the update adapter over all given entities inside
 * one database transaction, so either all rows are written or, on an exception, none.
 * getRequiredConverters reports that no type converters are needed.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrilix.mvvm.room.entity.WeightEntity;

import java.util.Collections;
import java.util.List;

public final class WeightDaoImpl implements WeightDao {
    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<WeightEntity> __updateAdapterOfWeightEntity;

    public WeightDaoImpl(RoomDatabase database) {
        this.__db = database;
new EntityInsertionAdapter<WeightEntity> (database) {
  @Override()
  public void bind(SupportSQLiteStatement statement, WeightEntity value) {
    statement.bindLong(1, value.getId());
    statement.bindLong(2, value.getTime());
    if (value.getType() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getType());
    }
    statement.bindLong(4, value.getWeight());
  }

  @Override()
  public String createQuery() {
    return "INSERT OR ABORT INTO `weight` (`id`,`time`,`type`,`weight`) VALUES (nullif(?, 0),?,?,?)";
  }
};
this.__updateAdapterOfWeightEntity = new EntityDeletionOrUpdateAdapter<WeightEntity> (database) {
  @Override()
  public void bind(SupportSQLiteStatement statement, WeightEntity value) {
    // Parameters 1 to 4 fill the SET columns and 5 is the WHERE key; for an entity with id 5, both
    // positions 1 and 5 get 5, so the row keeps its id.
    statement.bindLong(1, value.getId());
    statement.bindLong(2, value.getTime());
    // A null type is bound with bindNull because bindString does not take null.
    if (value.getType() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getType());
    }
    statement.bindLong(4, value.getWeight());
    statement.bindLong(5, value.getId());
  }

  @Override()
  public String createQuery() {
    // OR ABORT makes a constraint violation throw, which ends the surrounding transaction without
    // committing.
    return "UPDATE OR ABORT `weight` SET `id` = ?,`time` = ?,`type` = ?,`weight` = ? WHERE `id` = ?";
  }
};
    }

    @Override()
    public void update(WeightEntity... entities) {
        // This blocking method must not run inside a suspending (coroutine) transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If handleMultiple throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls everything back; ids with no matching row simply change nothing.
            this.__updateAdapterOfWeightEntity.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Empty because WeightEntity's columns need no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
