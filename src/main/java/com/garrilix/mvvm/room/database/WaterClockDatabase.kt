/*
 * Room database for WaterClockEntity at version 1, without an exported schema file. Room generates
 * the implementation of the abstract waterClockDao.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garrilix.mvvm.room.entity.WaterClockEntity
import unnamed.WaterClockDao

@Database(entities = [WaterClockEntity::class], version = 1, exportSchema = false)
abstract class WaterClockDatabase : RoomDatabase() {
    private val waterClockDaoLazy = lazy {
        waterClockDao
    }

    abstract val waterClockDao: WaterClockDao
}
