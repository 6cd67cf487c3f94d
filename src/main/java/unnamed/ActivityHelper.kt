package unnamed

import android.app.Activity

object ActivityHelper {
    /** Dark status-bar icons for the white status bar the base activity sets. */
    @JvmStatic
    fun setup(activity: Activity) {
        StatusBarUtils.setStatusBarDarkMode(activity, true)
    }

    /** 透明状态栏，深色字体。 */
    @JvmStatic
    fun applyStatusBar(activity: Activity) {
        StatusBarHelper.makeStatusBarTransparent(activity)
        StatusBarHelper.setStatusBarLightMode(activity)
    }
}
