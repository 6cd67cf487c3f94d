package unnamed

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object GsonUtils {

    private val gson: Gson = Gson()

    @JvmStatic
    fun <T> fromJson(str: String, type: Class<T>): T? {
        val gson = Gson()
        // Malformed JSON gives null instead of an exception, but other exceptions still propagate.
        return try {
            gson.fromJson(str, type)
        } catch (ex: JsonSyntaxException) {
            Log.e("mingyu","e:$ex")
            null
        }
    }

    @JvmStatic
    fun toJson(obj: Any?): String {
        // A null object gives an empty string rather than Gson's "null".
        return if (obj != null) gson.toJson(obj) else ""
    }
}
