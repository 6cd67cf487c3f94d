package com.garrilix.mvvm.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 首页缓存实体类
 *
 * @property id 唯一标识符，主键自增
 * @property time 缓存时间戳
 * @property content 缓存的内容
 */
@Entity(tableName = "home_cache")
class HomeCacheEntity {
    /**
     * Id 0 counts as unset, so Room generates a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var time = 0L
    var content = ""
}
