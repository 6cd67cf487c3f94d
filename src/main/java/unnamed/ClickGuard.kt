package unnamed

import android.os.SystemClock

/** Drops a tap that follows the last allowed one within [INTERVAL] ms. */
object ClickGuard {
    private const val INTERVAL = 500L
    private var lastClick = 0L

    @JvmStatic
    fun isAllowed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick in 0 until INTERVAL) return false
        lastClick = now
        return true
    }
}
