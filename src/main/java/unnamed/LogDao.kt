package unnamed

import androidx.room.Dao

/** DAO of the Log database; no caller queries it yet. */
@Dao
interface LogDao
