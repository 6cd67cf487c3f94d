package unnamed

import android.app.Activity

object StatusBarHelper {
    @JvmStatic
    fun makeStatusBarTransparent(activity: Activity) = activity.setOnApplyWindowInsets()

    /** 浅色状态栏：深色字体。 */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity) = StatusBarUtils.setStatusBarDarkMode(activity, true)

    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int = activity.setStatusBarHeight()
}
