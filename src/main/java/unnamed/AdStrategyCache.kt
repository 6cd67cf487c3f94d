/*
 * Holds a map from ad switch keys to integer values. The map is replaced whole from JSON object
 * text, or from any object first serialized with Gson; empty or unparsable input keeps the
 * previous map.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import org.json.JSONObject

object AdStrategyCache {

    private val gson = Gson()
    private var adSwitchList: Map<String, Int> = emptyMap()

    private fun parseAdSwitchJson(jsonString: String): MutableMap<String, Int>? {
        if (jsonString.isEmpty()) return null
        // Any exception, such as a non-object root or a value getInt cannot convert, turns the
        // whole parse into null instead of a partial map.
        return runCatching {
            val map = HashMap<String, Int>()
            val json = JSONObject(jsonString)
            json.keys().forEach { key ->
                if (!TextUtils.isEmpty(key) && !json.isNull(key)) {
                    map[key] = json.getInt(key)
                }
            }
            map
        }.getOrNull()
    }

    @Synchronized
    fun updateAdSwitchList(json: String) {
        if (json.isEmpty()) return
        parseAdSwitchJson(json)?.let {
            adSwitchList = it
            LogUtil.d("ArpuAdStrategy", "ad_switch_list =$adSwitchList")
        }
    }

    /**
     * 将对象序列化为 JSON 后更新广告开关列表，失败时忽略
     */
    fun updateFromObject(mappingObj: Any?) {
        runCatching {
            val jsonString = gson.toJson(mappingObj)
            updateAdSwitchList(jsonString)
        }
    }

}
