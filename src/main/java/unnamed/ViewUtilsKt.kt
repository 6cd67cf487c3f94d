/*
 * Sets a view's layout height by writing to and reassigning its layout params.
 */
package unnamed

import android.view.View

fun View.setHeight(height: Int) {
    val layoutParams = this.layoutParams
    layoutParams.height = height
    this.setLayoutParams(layoutParams)
}
