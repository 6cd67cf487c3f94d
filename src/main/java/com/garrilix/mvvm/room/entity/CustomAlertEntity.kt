package com.garrilix.mvvm.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 自定义提醒（CustomAlert）实体类
 *
 * 通过 [alertTime]、[convertSecond]、[repeatDays]、[repeatDayNumbers] 字段描述提醒的时间与重复方式。
 *
 * @property id 自定义提醒 ID，主键自增，默认 0（由 Room 生成）
 * @property title 自定义提醒标题
 * @property alertTime 提醒时间
 * @property convertSecond [alertTime] 的时间转换秒数
 * @property alertSwitch 提醒开关
 * @property repeatDays 循环提醒字段（默认"永不"）
 * @property repeatDayNumbers 选择的重复日期（字符串数字）
 * @property eventId 自定义提醒事件 ID
 */
@Entity(tableName = "customAlert")
data class CustomAlertEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var title: String = "", // 自定义提醒标题
    var alertTime: String = "",
    var convertSecond: Long = 0L,
    var alertSwitch: Int = 0, // 提醒开关
    var repeatDays: String = "永不",
    var repeatDayNumbers: String = "",
    var eventId: Long = -1,
) : Serializable {

    /** 无参构造：id 为 0，其余字段取默认值；Room 不使用此构造 */
    @Ignore
    constructor() : this(0)
}
