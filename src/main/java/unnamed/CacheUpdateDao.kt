/*
 * Room DAO that updates stored SportEntity rows matched by primary key; an entity with no matching
 * row changes nothing.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Update
import com.garrilix.mvvm.room.entity.SportEntity

@Dao
interface CacheUpdateDao {
    @Update
    fun update(vararg sport: SportEntity)
}
