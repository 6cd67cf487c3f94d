/*
 * Room database for CustomAlertEntity at version 1, with exportSchema false so no schema file is
 * written. The customAlertDao accessor is generated.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garrilix.mvvm.room.entity.CustomAlertEntity
import unnamed.CustomAlertDao

@Database(entities = [CustomAlertEntity::class], version = 1, exportSchema = false)
abstract class CustomAlertDatabase : RoomDatabase() {
    private val customAlertDaoLazy = lazy {
        customAlertDao
    }

    abstract val customAlertDao: CustomAlertDao
}
