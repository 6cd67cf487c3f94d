/*
 * Reports screen height in pixels, using the full physical display size on tall screens and the
 * display-metrics height otherwise. getHeight first calls isTallScreen, which measures the real
 * display once and caches its verdict in checked and tallScreen. Only for a tall screen does
 * getRealHeight then read the real size, caching it separately for portrait and landscape. All of
 * this state lives in the singleton and is never reset, so values found on the first calls hold
 * for the rest of the process.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

object ScreenHeightUtils {
    /**
     * Verdict of isTallScreen; meaningful only once checked is true.
     */
    private var tallScreen = false
    private var checked = false

    // Cached real display size per orientation: index 0 is portrait, index 1 is landscape
    private val points = arrayOfNulls<Point>(2)
    private fun getRealHeight(context: Context): Int {
        // getRealSize is not available below API 17, so fall back to the metrics height there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getMetricsHeight(context)
        }
        val isPortraitMode = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Query the display only on first use per orientation; later calls reuse the cached Point.
        if (points[if (isPortraitMode) 0 else 1] == null) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                ?: return getMetricsHeight(context)
            val display = wm.defaultDisplay
            val point = Point()
            display.getRealSize(point)
            points[if (isPortraitMode) 0 else 1] = point
        }

        // Returns y of the cached size for the current orientation; for example, a cached
        // 1080x2340 portrait size gives 2340.
        return points[if (isPortraitMode) 0 else 1]!!.y
    }

    private fun getMetricsHeight(context: Context): Int {
        // Returns 0 when resources or display metrics are missing.
        val resources = context.resources ?: return 0
        val displayMetrics = resources.displayMetrics
        return displayMetrics?.heightPixels ?: 0
    }

    fun getHeight(context: Context): Int {
        return if (!isTallScreen(context)) getMetricsHeight(context) else getRealHeight(context)
    }

    // Computed once; a screen counts as tall when its long side is at least 1.97 times its short side
    fun isTallScreen(context: Context): Boolean {
        if (checked) {
            return tallScreen
        }
        // Set before measuring, so an early return or a thrown error below still leaves later
        // calls returning false.
        checked = true
        tallScreen = false
        // Below API 21 the screen is always treated as not tall.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false
        }
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val point = Point()
        display.getRealSize(point)
        val height: Float
        var width: Float
        // Orders the two sides so the ratio does not depend on orientation: the shorter side is
        // width and the longer side is height.
        if (point.x < point.y) {
            width = point.x.toFloat()
            height = point.y.toFloat()
        } else {
            width = point.y.toFloat()
            height = point.x.toFloat()
        }
        // For example, 1080x2340 gives 2.17 and counts as tall, while 1080x1920 gives 1.78 and
        // does not.
        if (height / width >= 1.97f) {
            tallScreen = true
        }
        return tallScreen
    }
}
