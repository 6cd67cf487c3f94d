/*
 * Gives Room access to table lxqd. Insert returns the new row ids in argument order. Update and
 * deleteById return affected row counts, and getAll loads every row.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface RecordDao {
    @Insert
    fun insert(vararg entities: LvXingItem): List<Long>

    @Update
    fun update(vararg entities: LvXingItem): Int

    @Query("delete from lxqd where id=:id")
    fun deleteById(id: Int): Int

    @Query("select * from lxqd")
    fun getAll(): MutableList<LvXingItem>
}
