/*
 * Room database for the single WeightEntity table at version 1. Room builds the implementation of
 * the abstract weightDao property.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garrilix.mvvm.room.entity.WeightEntity
import unnamed.WeightDao

@Database(entities = [WeightEntity::class], version = 1, exportSchema = false)
abstract class WeightDatabase : RoomDatabase() {
    private val weightDaoLazy = lazy {
        weightDao
    }

    abstract val weightDao: WeightDao
}
