package unnamed

import android.os.SystemClock

/** Lets an action with the given key through at most once within the window (ms). */
object ClickFilter {

    private val last = HashMap<String, Long>()

    @JvmStatic
    fun canClick(key: String, windowMs: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        val before = last[key]
        if (before != null && now - before in 0 until windowMs) return false
        last[key] = now
        return true
    }
}
