package unnamed

import androidx.room.Dao

/** DAO of the Task database; no caller queries it yet. */
@Dao
interface TaskDao
