package com.garrilix.mvvm.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 吃药记录实体类
 *
 * @property id 唯一标识符，主键自增
 * @property amount 服药剂量（数量）
 * @property time 服药时间戳
 * @property name 药品名称
 * @property note 服药备注信息
 */
@Entity(tableName = "drug")
class DrugEntity {
    /**
     * Id 0 counts as unset, so Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var amount = 0
    var time = 0L
    var name = ""
    var note = ""
}
