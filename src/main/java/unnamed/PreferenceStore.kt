/*
 * A typed facade over one private SharedPreferences file named app_preferences. Each put edits and
 * applies on its own, and each get reads with a caller-supplied default. put and get choose the
 * typed method from the runtime type of the value or the default.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrilix.common.app.AppContext

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
object PreferenceStore {

    /**
     * Fetched from AppContext.mApp on every access, so AppContext.mApp must be set before any
     * call.
     */
    private val prefs: SharedPreferences
        get() = AppContext.mApp.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String, def: String?): String? = prefs.getString(key, def)

    /**
     * apply commits to memory at once and writes to disk in the background. A later get in the
     * same process sees the value straight away.
     */
    @JvmStatic
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    @JvmStatic
    fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    /** Stores a value under the put* method of its type. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        // Checked in this order, with anything else stored as text. For example, put("k", 1.5f)
        // stores the string "1.5", and a later get("k", 0f) would not read it back as a Float.
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            else -> putString(key, value?.toString())
        }
    }

    /** Reads a value of the default's type. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, def: T): T = when (def) {
        is Boolean -> getBoolean(key, def)
        is Int -> getInt(key, def)
        is Long -> getLong(key, def)
        else -> getString(key, def as String?)
    } as T

    /**
     * Removes every key in this file and applies in the background, like the puts.
     */
    @JvmStatic
    fun clear() = prefs.edit().clear().apply()
}
