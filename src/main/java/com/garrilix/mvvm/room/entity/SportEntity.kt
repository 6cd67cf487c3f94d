package com.garrilix.mvvm.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 运动记录实体类
 *
 * @property id 唯一标识符，主键自增
 * @property calories 已消耗的卡路里数量
 * @property duration 运动时长
 * @property time 运动时间戳
 * @property name 运动类型名称
 * @property unit 运动单位
 * @property remark 运动备注信息
 */
@Entity(tableName = "sport")
class SportEntity {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    /**
     * Calories is an Int while duration is a Long; neither is range-checked here.
     */
    var calories = 0 // 已消耗的卡路里
    var duration: Long = 0 // 运动时长
    var time = 0L
    var name = ""
    var unit = ""
    var remark = ""
}
