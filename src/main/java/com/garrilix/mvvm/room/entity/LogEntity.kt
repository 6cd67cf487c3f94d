package com.garrilix.mvvm.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 日志记录实体类
 *
 * @property id 唯一标识符，主键自增
 * @property pinned 是否置顶
 * @property level 等级
 * @property time 记录时间戳
 * @property synced 是否已同步
 * @property type 记录类型
 */
@Entity(tableName = "log")
class LogEntity {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    /**
     * Room stores Boolean fields as integer columns, 0 for false and 1 for true.
     */
    var pinned = false
    var level = 0
    var time = 0L/*时间*/
    var synced = false/*是否已经同步*/
    var type = ""/*类型*/
}
