package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One travel-checklist row of table lxqd. id stays 0 until Room assigns it on insert.
 */
@Entity(tableName = "lxqd")
data class LvXingItem(var title: String, var msg: String) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
