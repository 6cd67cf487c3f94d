/*
 * Room DAO that updates stored BmiEntity rows matched by primary key, one or several per call.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Update
import com.garrilix.mvvm.room.entity.BmiEntity

@Dao
interface RecordUpdateDao {
    @Update
    fun update(vararg record: BmiEntity)
}
