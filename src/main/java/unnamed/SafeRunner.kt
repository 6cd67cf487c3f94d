package unnamed

import android.util.Log

object SafeRunner {
    /** Runs the block; a throw is logged, not passed on. */
    @JvmStatic
    fun execute(block: () -> Unit) {
        try {
            block()
        } catch (t: Throwable) {
            Log.e("SafeRunner", "failed", t)
        }
    }
}
