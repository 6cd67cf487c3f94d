package unnamed

import androidx.room.Dao

/** DAO of the WaterClock database; no caller queries it yet. */
@Dao
interface WaterClockDao
