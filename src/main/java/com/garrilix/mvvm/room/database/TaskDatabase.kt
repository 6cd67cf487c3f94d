/*
 * Room database with TaskEntity as its single table at version 1. Room generates the code behind
 * the abstract taskDao.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garrilix.mvvm.room.entity.TaskEntity
import unnamed.TaskDao

/**
 * 任务
 * */
@Database(entities = [TaskEntity::class], version = 1, exportSchema = false)
abstract class TaskDatabase : RoomDatabase() {
    private val taskDaoLazy = lazy {
        taskDao
    }

    abstract val taskDao: TaskDao
}
