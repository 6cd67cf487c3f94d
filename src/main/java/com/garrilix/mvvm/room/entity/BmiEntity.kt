package com.garrilix.mvvm.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * BMI测量记录实体类
 *
 * @property id 唯一标识符，主键自增
 * @property bmi 身体质量指数数值
 * @property time 测量时间戳
 * @property note 测量备注信息
 */
@Entity(tableName = "bmi")
class BmiEntity {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    /**
     * Float keeps fractional BMI values, unlike the Int weight in WeightEntity.
     */
    var bmi = 0f
    var time = 0L
    var note = ""/*备注*/
}
