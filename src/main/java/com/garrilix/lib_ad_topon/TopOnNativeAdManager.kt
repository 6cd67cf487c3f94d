/*
 * Loads one TopOn native ad through JlNativeAd and, once it loads, renders it into the supplied
 * container in either the small or the regular self-rendered layout. Each SDK event is logged and
 * forwarded to the optional AdListener. A dislike also empties the container and is reported as
 * onAdDismiss. Every call builds a new JlNativeAd, so nothing is reused between calls.
 */
package com.garrilix.lib_ad_topon

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import unnamed.AdListener
import unnamed.JlNativeAd

object TopOnNativeAdManager {

    val TAG = "DemoTopOnNativeAdMgr"

    fun loadAndShowNativeAd(
        activity: Activity, adContainer: ViewGroup,
        placementId: String, callback: AdListener? = null, smallStyle: Boolean = false) {
        val nativeAd = JlNativeAd(activity, placementId)
        nativeAd.setCallback(object : JlNativeAd.NativeAdCallback {
            override fun onAdLoaded() {
                Log.d(TAG, "loadAdSuccess() called")
                // The caller hears onAdLoaded before rendering starts, so the container can still
                // be empty at that moment.
                callback?.onAdLoaded()
                // smallStyle defaults to false, which selects the regular self-rendered layout.
                if (smallStyle) {
                    nativeAd.showSmallSelfRenderAd(adContainer, placementId)
                } else {
                    nativeAd.showSelfRenderAd(adContainer, placementId)
                }
            }
            override fun onAdLoadFailed(code: String?, msg: String?) {
                Log.d(TAG, "loadAdFail() called with: code = $code, msg = $msg")
                callback?.onAdLoadFailed(code, msg)
            }
            override fun onAdShow(adInfo: ATAdInfo?) {
                Log.d(TAG, "onAdShow() called with: adInfo = $adInfo")
                callback?.onAdShow(adInfo)
            }
            override fun onAdClick(adInfo: ATAdInfo?) {
                Log.d(TAG, "onAdClick() called with: adInfo = $adInfo")
                callback?.onAdClick(adInfo)
            }
            override fun onAdDislike(adInfo: ATAdInfo?) {
                Log.d(TAG, "onAdDismiss() called with: adInfo = $adInfo")
                // The container is cleared before the caller is told through onAdDismiss.
                adContainer.removeAllViews()
                callback?.onAdDismiss(adInfo)
            }
        })
        nativeAd.loadAd()
    }

}
