package unnamed

import androidx.room.Dao

/** DAO of the CustomAlert database; no caller queries it yet. */
@Dao
interface CustomAlertDao
