package unnamed

import android.app.Activity

object ActivityHelper {
    /** 透明状态栏，深色字体。 */
    @JvmStatic
    fun applyStatusBar(activity: Activity) {
        StatusBarHelper.makeStatusBarTransparent(activity)
        StatusBarHelper.setStatusBarLightMode(activity)
    }
}
