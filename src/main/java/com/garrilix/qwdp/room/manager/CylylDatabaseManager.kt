/*
 * Holds one lazily built LingGanDatabase in the file "QuWeiDaPeiData.db", created on the first
 * read of lingGanDb and shared by every later caller.
 */
package com.garrilix.qwdp.room.manager

import android.annotation.SuppressLint
import androidx.room.Room
import com.garrilix.common.app.AppKT
import com.garrilix.qwdp.room.database.LingGanDatabase

/**
 * LingGanDatabase  数据库管理中心
 */
@SuppressLint("StaticFieldLeak")

object CylylDatabaseManager {
    private var context = AppKT.context

    val lingGanDb: LingGanDatabase by lazy {
        // With destructive fallback, a version change that has no registered migration drops and
        // recreates the tables, so stored items are lost.
        Room
            .databaseBuilder(context.applicationContext, LingGanDatabase::class.java, "QuWeiDaPeiData.db")
            .fallbackToDestructiveMigration()
            .build()
    }
}
