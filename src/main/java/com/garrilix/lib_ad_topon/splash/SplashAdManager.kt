/*
 * Wraps one ATSplashAd for one placement. load attaches the screen size as local extras once and
 * then requests an ad. isReady and show gate display on the SDK's readiness. Every SDK event is
 * fanned out to two optional callbacks, secondCallback first and then callback, so two parties can
 * follow the same ad.
 */
package com.garrilix.lib_ad_topon.splash

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import unnamed.ScreenHeightUtils

class SplashAdManager(
    private var context: Context,
    private var placementId: String
) {

    /**
     * Mirrors the SDK listener but drops onAdLoaded's isTimeout flag and onAdDismiss's extra info.
     */
    interface SplashCallback {
        fun onAdLoaded()
        fun onAdClick(adInfo: ATAdInfo?)
        fun onAdShow(adInfo: ATAdInfo?)
        fun onAdDismiss(adInfo: ATAdInfo?)
        fun onNoAdError(code: String?, desc: String?)
        fun onAdLoadTimeout()
    }

    /**
     * Null until the first load; after that the same map is reused.
     */
    private var localExtra: HashMap<String, Any>? = null
    private var callback: SplashCallback? = null
    private var secondCallback: SplashCallback? = null
    fun getContext(): Context {
        return context
    }

    /**
     * Must be declared above splashAd, because property initializers run in order and splashAd
     * captures this value. A null callback is skipped.
     */
    private val adListener: ATSplashAdListener = object : ATSplashAdListener {
        // Both callbacks get the same onAdLoaded whatever isTimeout is, so a load reported as
        // timed out cannot be told apart from a normal one.
        override fun onAdLoaded(isTimeout: Boolean) {
            secondCallback?.onAdLoaded()
            callback?.onAdLoaded()
        }

        override fun onNoAdError(adError: AdError?) {
            secondCallback?.onNoAdError(adError?.code, adError?.desc)
            callback?.onNoAdError(adError?.code, adError?.desc)
        }

        override fun onAdShow(adInfo: ATAdInfo?) {
            secondCallback?.onAdShow(adInfo)
            callback?.onAdShow(adInfo)
        }

        override fun onAdClick(adInfo: ATAdInfo?) {
            secondCallback?.onAdClick(adInfo)
            callback?.onAdClick(adInfo)
        }

        override fun onAdDismiss(adInfo: ATAdInfo?, atSplashAdExtraInfo: ATSplashAdExtraInfo?) {
            secondCallback?.onAdDismiss(adInfo)
            callback?.onAdDismiss(adInfo)
        }

        override fun onAdLoadTimeout() {
            secondCallback?.onAdLoadTimeout()
            callback?.onAdLoadTimeout()
        }
    }


    /**
     * Built when the manager is constructed. Events that arrive before either callback is set are
     * dropped.
     */
    private val splashAd = ATSplashAd(
        context,
        placementId,
        adListener
    )

    fun isReady(): Boolean {
        return splashAd.isAdReady()
    }

    fun getScreenHeight(context: Context): Int {
        // Height comes from ScreenHeightUtils, while width reads displayMetrics, so the two may be
        // measured differently.
        return ScreenHeightUtils.getHeight(context)
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun show(activity: Activity, container: ViewGroup) {
        // When the ad is not ready, the call does nothing and fires no callback.
        if (splashAd.isAdReady()) {
            splashAd.show(activity, container)
        }
    }
    fun load() {
        // Size is captured only on the first load. For example, after a rotation later loads still
        // send the width and height from the first call.
        if (localExtra == null) {
            localExtra = HashMap()
            localExtra!!["key_width"] = getScreenWidth(this.context)
            localExtra!!["key_height"] = getScreenHeight(this.context)
            splashAd.setLocalExtra(localExtra)
        }
        // Each call requests a new ad, even if one is already loaded.
        splashAd.loadAd()
    }

    fun setCallback(callback: SplashCallback) {
        this.callback = callback
    }

    fun setSecondCallback(callback: SplashCallback) {
        this.secondCallback = callback
    }
}
