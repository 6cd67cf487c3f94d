/*
 * Shows a TopOn splash ad either in its own SplashAdActivity (showSplash) or inside a caller's
 * container (showSplashInView). Both paths build a fresh SplashAdManager per call and attach a
 * callback that logs each event and forwards it to the optional AdListener. Each then shows at
 * once when isReady reports a cached ad, or calls load and shows from onAdLoaded. A load timeout
 * reaches the caller as onAdLoadFailed with code "-1", the same method used for a no-fill error.
 */
package com.garrilix.lib_ad_topon

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.garrilix.lib_ad_topon.splash.SplashAdActivity
import com.garrilix.lib_ad_topon.splash.SplashAdManager
import unnamed.AdListener

object TopOnSplashAdManager {

    val TAG = "DemoTopOnSplashAdMgr"

    /**
     * Any Context works here, because the ad is shown by starting SplashAdActivity with the
     * SplashAdManager rather than by drawing into a view.
     */
    fun showSplash(context: Context, placementId: String, callback: AdListener?) {
        val splashAd = SplashAdManager(context, placementId)
        val splashCallback = object : SplashAdManager.SplashCallback {

            override fun onAdLoaded() {
                Log.d(TAG, "loadAdSuccess() called")
                callback?.onAdLoaded()
                // Launching from the load callback means a slow load opens the splash screen when
                // loading finishes, not at the time of the call.
                launchSplashActivity(context, splashAd)
            }

            override fun onNoAdError(code: String?, msg: String?) {
                Log.d(TAG, "loadAdFail() called with: code = $code, msg = $msg")
                callback?.onAdLoadFailed(code, msg)
            }

            override fun onAdLoadTimeout() {
                Log.d(TAG, "loadAdTimeout() called")
                callback?.onAdLoadFailed("-1", "加载超时")
            }

            override fun onAdShow(adInfo: ATAdInfo?) {
                Log.d(TAG, "onAdShow() called with: adInfo = $adInfo")
                callback?.onAdShow(adInfo)
            }

            override fun onAdClick(adInfo: ATAdInfo?) {
                Log.d(TAG, "onAdClick() called with: adInfo = $adInfo")
                callback?.onAdClick(adInfo)
            }

            override fun onAdDismiss(adInfo: ATAdInfo?) {
                Log.d(TAG, "onAdDismiss() called with: adInfo = $adInfo")
                callback?.onAdDismiss(adInfo)
            }
        }
        // With a cached ad, the callback is attached before launching so the activity's show,
        // click and dismiss events reach it. This method launches directly instead of waiting for
        // onAdLoaded.
        if (splashAd.isReady()) {
            Log.w(
                TAG,
                "showPage() 已经缓存好了 called with: context = $context, placementId = $placementId"
            )
            splashAd.setCallback(splashCallback)
            launchSplashActivity(context, splashAd)
        } else {
            splashAd.setCallback(splashCallback)
            splashAd.load()
        }
    }

    /**
     * An Activity is required because splashAd.show draws into adContainer, which belongs to that
     * activity's views.
     */
    fun showSplashInView(
        context: Activity, adContainer: ViewGroup,
        placementId: String, callback: AdListener?) {
        val splashAd = SplashAdManager(context, placementId)
        val splashCallback = object : SplashAdManager.SplashCallback {

            override fun onAdLoaded() {
                Log.d(TAG, "loadAdSuccess() called")
                callback?.onAdLoaded()
                // The ad is drawn into the caller's container instead of a separate screen, so the
                // container must still be attached when loading finishes.
                splashAd.show(context, adContainer)
            }

            override fun onNoAdError(code: String?, msg: String?) {
                Log.d(TAG, "loadAdFail() called with: code = $code, msg = $msg")
                callback?.onAdLoadFailed(code, msg)
            }

            override fun onAdLoadTimeout() {
                Log.d(TAG, "loadAdTimeout() called")
                callback?.onAdLoadFailed("-1", "加载超时")
            }

            override fun onAdShow(adInfo: ATAdInfo?) {
                Log.d(TAG, "onAdShow() called with: adInfo = $adInfo")
                callback?.onAdShow(adInfo)
            }

            override fun onAdClick(adInfo: ATAdInfo?) {
                Log.d(TAG, "onAdClick() called with: adInfo = $adInfo")
                callback?.onAdClick(adInfo)
            }

            override fun onAdDismiss(adInfo: ATAdInfo?) {
                Log.d(TAG, "onAdDismiss() called with: adInfo = $adInfo")
                callback?.onAdDismiss(adInfo)
            }
        }
        // Same ready-or-load split as showSplash, with show(context, adContainer) in place of
        // launching an activity.
        if (splashAd.isReady()) {
            splashAd.setCallback(splashCallback)
            splashAd.show(context, adContainer)
        } else {
            splashAd.setCallback(splashCallback)
            splashAd.load()
        }
    }

    private fun launchSplashActivity(context: Context, splashAd: SplashAdManager) {
        // The SplashAdManager passed on already carries the callback set in showSplash, so events
        // raised inside SplashAdActivity still reach the caller's AdListener.
        SplashAdActivity.start(context, splashAd)
    }

}
