/*
 * Room database storing HomeCacheEntity rows at schema version 1. Access goes through homeDao,
 * which Room implements at build time.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garrilix.mvvm.room.entity.HomeCacheEntity
import unnamed.EntityDao

@Database(entities = [HomeCacheEntity::class], version = 1, exportSchema = false)
abstract class HomeDatabase : RoomDatabase() {
    private val homeDaoLazy = lazy {
        homeDao
    }

    abstract val homeDao: EntityDao
}
