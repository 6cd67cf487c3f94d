package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarHelper {
    /** The app's pages: drawn under a transparent status bar, with dark status-bar text. */
    @JvmStatic
    fun applyStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        StatusBarUtils.setStatusBarDarkMode(activity, true)
    }
}
