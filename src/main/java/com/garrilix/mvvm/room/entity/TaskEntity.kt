package com.garrilix.mvvm.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import unnamed.GsonConverters

/**
 * 任务实体类
 *
 * @property id 唯一标识符，主键自增
 * @property priority 优先级
 * @property status 任务状态
 * @property time 时间戳
 * @property title 任务标题
 * @property content 任务内容
 * @property tags 任务标签列表
 */
@Entity(tableName = "task")
class TaskEntity {
    /**
     * Room generates the key on insert while id stays 0.
     */
    @PrimaryKey(autoGenerate = true) var id = 0
    /**
     * Priority and status are plain Ints; this class enforces no range on either.
     */
    var priority = 0
    var status = 0
    var time = 0L
    var title = ""
    var content = ""

    /**
     * 任务标签列表，由类型转换器存取
     */
    @TypeConverters(GsonConverters::class)
    var tags: MutableList<Any> = mutableListOf()
}
