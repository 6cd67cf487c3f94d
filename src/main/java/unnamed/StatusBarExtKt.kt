/*
 * Extension helpers on a possibly null Activity. One lays content under a transparent status bar,
 * one asks StatusBarUtils for dark status-bar icons, and one reads the platform's
 * status_bar_height dimen. A null receiver returns early or gives 0.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/**
 * 沉浸式状态栏：内容延伸到透明的状态栏下面。
 */
fun Activity?.setImmersiveStatusBar() {
    val window = this?.window ?: return
    // The window applies a transparent statusBarColor only while translucency is cleared and
    // system-bar backgrounds are drawn.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}

/**
 * 状态栏字体设为深色。
 */
fun AppCompatActivity.setWindowStatusBarColorFont() {
    StatusBarUtils.setStatusBarDarkMode(this, true)
}

/**
 * 状态栏高度（px），取不到时为 0。
 */
fun Activity?.statusBarHeight(): Int {
    val res = this?.resources ?: return 0
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}
