package unnamed

import android.view.View

/**
 * Requires layout params already set; a view without them throws.
 */
fun setHeight(view: View, height: Int) {
    val layoutParams = view.layoutParams
    layoutParams.height = height
    view.setLayoutParams(layoutParams)
}
