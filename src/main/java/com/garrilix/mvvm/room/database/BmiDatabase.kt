/*
 * Room database with the single BmiEntity table at schema version 1. Room generates the
 * implementation behind the abstract bmiDao.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garrilix.mvvm.room.entity.BmiEntity
import unnamed.RecordUpdateDao

@Database(entities = [BmiEntity::class], version = 1, exportSchema = false)
abstract class BmiDatabase : RoomDatabase() {
    private val bmiDaoLazy = lazy {
        bmiDao
    }

    abstract val bmiDao: RecordUpdateDao
}
