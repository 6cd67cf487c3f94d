/*
 * Room database holding WaterEntity rows at schema version 1. Queries go through waterDao, whose
 * code Room generates.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garrilix.mvvm.room.entity.WaterEntity
import unnamed.TaskUpdateDao

@Database(entities = [WaterEntity::class], version = 1, exportSchema = false)
abstract class WaterDatabase : RoomDatabase() {
    private val waterDaoLazy = lazy {
        waterDao
    }

    abstract val waterDao: TaskUpdateDao
}
