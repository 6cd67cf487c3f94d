package com.garrilix.mvvm.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 体重记录实体类
 *
 * @property id 唯一标识符，主键自增
 * @property weight 体重数值
 * @property time 测量时间戳
 * @property type 记录类型
 */
@Entity(tableName = "weight")
class WeightEntity {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    /**
     * Stored as an Int, so a weight cannot carry a fractional part.
     */
    var weight = 0
    var time = 0L/*时间*/
    var type = ""
}
