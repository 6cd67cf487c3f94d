package com.garrilix.mvvm.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 饮水记录实体类
 *
 * @property id 唯一标识符，主键自增
 * @property time 饮水发生的时间戳
 * @property amount 饮水量
 * @property updateTime 记录最后修改的时间戳
 * @property type 饮品类型
 * @property unit 饮品单位
 * @property remark 饮水备注信息
 * @property source 数据来源
 * @property createTime 记录创建的时间戳，默认 -1
 */
@Entity(tableName = "water")
class WaterEntity {
    /**
     * Id 0 counts as unset, so Room generates a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    /** 发生时间 - 饮水实际发生的时间 */
    var time = 0L

    /**
     * Whole-number amount, read together with unit below; fractional amounts cannot be stored.
     */
    var amount = 0 // 饮水量
    /** 更新时间 - 最后修改时间 */
    var updateTime = 0L
    var type = "" // 饮品类型
    var unit = "" // 饮品单位
    var remark = "" // 饮水备注信息

    /** 数据来源 */
    var source = ""

    /** 创建时间 - 记录创建时间 */
    var createTime = -1L
}
