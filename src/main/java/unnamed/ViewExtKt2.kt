package unnamed

import android.view.View

/**
 *  desc : 设置View高度
 */
fun setViewHeight(view: View, height:Int){
    // Throws if the view has no layout params yet. Reassigning them makes the view apply the new
    // height.
    val layoutParams = view.layoutParams
    layoutParams.height = height
    view.layoutParams = layoutParams
}
