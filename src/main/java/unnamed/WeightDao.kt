package unnamed

import androidx.room.Dao
import androidx.room.Update
import com.garrilix.mvvm.room.entity.WeightEntity

@Dao
interface WeightDao {
    /** Rows are found by the WeightEntity primary key; records without a row are ignored. */
    @Update
    fun update(vararg entities: WeightEntity)
}
