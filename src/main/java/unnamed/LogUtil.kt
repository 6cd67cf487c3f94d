/*
 * Thin logcat wrappers. d, i and e write at debug, info and error level, and log the text "null"
 * in place of a null message. log, debug and logCat forward to d, and info forwards to i.
 */
package unnamed

import android.util.Log

/**
 * Log helpers; every level goes to logcat under the given tag.
 */
object LogUtil {

    @JvmStatic
    fun d(tag: String, msg: String?) {
        // The elvis fallback makes sure a null message reaches logcat as the literal word instead
        // of a null argument.
        Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        Log.i(tag, msg ?: "null")
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }

    @JvmStatic
    fun log(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String?) = i(tag, msg)

    @JvmStatic
    fun logCat(tag: String, msg: String?) = d(tag, msg)
}
