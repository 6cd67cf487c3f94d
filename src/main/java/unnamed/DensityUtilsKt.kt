/*
 * Converts a pixel value to dp using the app's screen density.
 */
package unnamed

import android.util.DisplayMetrics
import me.hgj.jetpackmvvm.base.Ktx

fun pxToDp(pxValue: Float): Int {
    val displayMetrics: DisplayMetrics = Ktx.app.resources.displayMetrics
    // Adding 0.5 before truncating rounds to the nearest: 3px at density 2 gives 1.5, then 2.
    return (pxValue / displayMetrics.density + 0.5f).toInt()
}
