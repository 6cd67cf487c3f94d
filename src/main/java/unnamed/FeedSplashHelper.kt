package unnamed

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** The feed splash draws under a transparent status bar. */
object FeedSplashHelper {
    @JvmStatic
    fun initStatusBar(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().init()
    }
}
