/*
 * Room database with DrugEntity as its only table at version 1. Room supplies the code behind the
 * abstract drugDao property.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garrilix.mvvm.room.entity.DrugEntity
import unnamed.ItemUpdateDao

@Database(entities = [DrugEntity::class], version = 1, exportSchema = false)
abstract class DrugDatabase : RoomDatabase() {
    private val drugDaoLazy = lazy {
        drugDao
    }

    abstract val drugDao: ItemUpdateDao
}
