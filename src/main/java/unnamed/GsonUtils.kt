/*
 * Wraps one shared Gson instance: malformed JSON comes back as null, and a null value serialises
 * to an empty string.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object GsonUtils {

    private val gson: Gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T? {
        return try {
            gson.fromJson(json, type)
        } catch (ex: JsonSyntaxException) {
            Log.e("mingyu","e:$ex")
            null
        }
    }

    @JvmStatic
    fun toJson(value: Any?): String {
        return if (value != null) gson.toJson(value) else ""
    }
}
