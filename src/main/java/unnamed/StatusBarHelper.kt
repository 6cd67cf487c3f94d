package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Exposes the status-bar extensions and StatusBarUtils to Java through static forwarding methods.
 * applyStatusBar replaces the decor's visibility flags outright, where setImmersiveStatusBar ORs
 * into them, and then adds the light-status-bar flag. It leaves alone the window flags that the
 * extension changes.
 */
object StatusBarHelper {
    @JvmStatic
    fun makeStatusBarTransparent(activity: Activity) = activity.setImmersiveStatusBar()

    /** 浅色状态栏：深色字体。 */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity) = StatusBarUtils.setStatusBarDarkMode(activity, true)

    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int = activity.statusBarHeight()

    /** The app's pages: drawn under a transparent status bar, with dark status-bar text. */
    @JvmStatic
    fun applyStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        StatusBarUtils.setStatusBarDarkMode(activity, true)
    }
}
