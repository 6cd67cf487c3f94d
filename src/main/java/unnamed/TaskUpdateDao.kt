package unnamed

import androidx.room.Dao
import androidx.room.Update
import com.garrilix.mvvm.room.entity.WaterEntity

@Dao
interface TaskUpdateDao {
    /**
     * Updates existing WaterEntity rows by primary key; this never inserts new rows.
     */
    @Update
    fun update(vararg water: WaterEntity)
}
