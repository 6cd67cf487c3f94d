/*
 * Writes a height into the view's existing layout params and reassigns them so the change takes
 * effect.
 */
package unnamed

import android.view.View

/**
 *  desc : 设置View高度
 */
fun View.setViewHeight(height:Int){
    val layoutParams = this.layoutParams
    layoutParams.height = height
    this.layoutParams = layoutParams
}
