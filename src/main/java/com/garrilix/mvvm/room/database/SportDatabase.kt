/*
 * Room database for SportEntity at schema version 2. Room rejects any further change to the entity
 * unless this version is raised again.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garrilix.mvvm.room.entity.SportEntity
import unnamed.CacheUpdateDao

/**
 * 运动
 * */
@Database(entities = [SportEntity::class], version = 2, exportSchema = false)
abstract class SportDatabase : RoomDatabase() {
    private val sportDaoLazy = lazy {
        sportDao
    }

    abstract val sportDao: CacheUpdateDao
}
