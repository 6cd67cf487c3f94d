package unnamed

import android.app.Activity

/** Hot-start splash: the open ad shown when the game host comes back to the front. */
object SplashAdHelper {
    @JvmStatic
    fun showSplashAd(activity: Activity) {
        if (!ActivityChecker.isActive(activity)) return
        AdDisplayHelper.showOpenAd(activity, "hot_splash")
    }
}
