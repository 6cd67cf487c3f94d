/*
 * Room DAO that updates stored DrugEntity rows matched by primary key, one or several per call.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Update
import com.garrilix.mvvm.room.entity.DrugEntity

@Dao
interface ItemUpdateDao {

    @Update
    fun update(vararg drugs:DrugEntity)
}
