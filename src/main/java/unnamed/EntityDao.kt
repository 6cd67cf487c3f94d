/*
 * Room updates and deletes HomeCacheEntity rows, matching each given entity by its primary key.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Update
import com.garrilix.mvvm.room.entity.HomeCacheEntity

@Dao
interface EntityDao {
    @Update
    fun update(vararg entities: HomeCacheEntity)

    @Delete
    fun delete(vararg entities: HomeCacheEntity)
}
