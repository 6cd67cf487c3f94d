/*
 * Room type converter that stores a list as its Gson JSON text.
 */
package unnamed

import androidx.room.TypeConverter
import com.google.gson.Gson

class GsonConverters {
    private val gson = Gson()

    @TypeConverter
    fun listToJson(list: List<Any>): String {
        return gson.toJson(list)
    }

}
