/*
 * Room database holding the single LvXingItem entity at schema version 2, with no exported schema
 * file.
 */
package com.garrilix.qwdp.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.LvXingItem
import unnamed.RecordDao

@Database(entities = [LvXingItem::class],
    version = 2, exportSchema = false)
abstract class LingGanDatabase : RoomDatabase() {
     abstract fun lingGanDao(): RecordDao
    /**
     * Calls lingGanDao() once, on first access, and reuses that DAO afterwards.
     */
    val lingGanDao by lazy {
        lingGanDao()
    }
}
