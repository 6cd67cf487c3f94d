package com.garrilix.mvvm.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 饮水闹钟实体类
 *
 * @property id 唯一标识符，主键自增
 * @property time 闹钟时间戳
 * @property type 闹钟类型
 * @property note 闹钟备注信息
 * @property label 闹钟标签或名称
 */
@Entity(tableName = "water_clock")
class WaterClockEntity {
    /**
     * Id 0 counts as unset, so Room generates a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var time = 0L
    var type = ""
    var note = ""
    var label = ""
}
