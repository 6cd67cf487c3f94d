/*
 * Room database holding only LogEntity at version 1. The abstract logDao accessor is implemented
 * by Room's generated subclass.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garrilix.mvvm.room.entity.LogEntity
import unnamed.LogDao

@Database(entities = [LogEntity::class], version = 1, exportSchema = false)
abstract class LogDatabase : RoomDatabase() {
    private val logDaoLazy = lazy {
        logDao
    }

    abstract val logDao: LogDao
}
