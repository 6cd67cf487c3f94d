/*
 * Wraps the SDK's auto-loading interstitial API in one process-wide object. init hands placement
 * ids to the SDK's auto-loading, with a listener that only logs. show checks readiness and
 * forwards click, show and close events to a caller's BaseAdListener. When the ad is not ready,
 * one retry is posted on a main-thread handler two seconds later, and failure is reported only
 * after that retry. The same handler is exposed so a lifecycle callback can cancel a retry that is
 * still pending.
 */
package com.garrilix.lib_ad_topon

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import unnamed.BaseAdListener
import unnamed.EmptyActivityLifecycleCallbacks

object InterstitialAdManager {
    private val TAG = "JlTopOnAutoInterstitialAdMgr"

    /**
     * Shared by every placement passed to init. Load success and failure are only logged and never
     * reach a BaseAdListener, so callers learn of a missing ad only through show.
     */
    private val autoLoadListener: ATInterstitialAutoLoadListener =
        object : ATInterstitialAutoLoadListener {
            override fun onInterstitialAutoLoaded(placementId: String?) {
                Log.d(TAG, "onInterstitialAutoLoaded() called with: placementId = $placementId")
            }

            override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
                Log.d(
                    TAG,
                    "onInterstitialAutoLoadFail() called with: placementId = $placementId, adError = $adError"
                )
            }
        }

    /**
     * Bound to the main looper, so the delayed retry runs on the UI thread whichever thread called
     * show. getHandler returns this same instance, so removeCallbacks there cancels runnables
     * posted here.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Shows the interstitial if it is ready; otherwise, when [retry] is set, tries once more
     * after a short delay, and reports a failure to [listener] if it is still not ready.
     */
    private fun showOrRetry(
        retry: Boolean,
        activity: Activity,
        placementId: String,
        listener: BaseAdListener?
    ) {
        if (ATInterstitialAutoAd.isAdReady(placementId)) {
            // A new event listener is built for each show call. Each event goes to the nullable
            // caller listener first and is then logged.
            ATInterstitialAutoAd.show(activity, placementId, object : ATInterstitialAutoEventListener() {
                override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
                    listener?.onAdClick(adInfo)
                    Log.d(TAG, "onInterstitialAdClicked() called with: adInfo = $adInfo")
                }

                override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
                    listener?.onAdShow(adInfo)
                    Log.d(TAG, "onInterstitialAdShow() called with: adInfo = $adInfo")
                }

                override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
                    // Close is reported as onAdDismiss. Video start, end and error are only
                    // logged and never reach the listener.
                    listener?.onAdDismiss(adInfo)
                    Log.d(TAG, "onInterstitialAdClose() called with: adInfo = $adInfo")
                }

                override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
                    Log.d(TAG, "onInterstitialAdVideoStart() called with: adInfo = $adInfo")
                }

                override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
                    Log.d(TAG, "onInterstitialAdVideoEnd() called with: adInfo = $adInfo")
                }

                override fun onInterstitialAdVideoError(adError: AdError?) {
                    Log.d(TAG, "onInterstitialAdVideoError() called with: adInfo = $adError")
                }

            })
        } else {
            if (retry) {
                // The retry passes false, so the second attempt either shows or reports failure
                // and never schedules a third. For example, if the ad is not ready at 0 ms but
                // ready at 2000 ms, it shows. If it is still not ready at 2000 ms, onAdLoadFailed
                // fires.
                val runnable = Runnable {
                    showOrRetry(false, activity, placementId, listener)
                }
                // The retry is tied to the activity's lifetime only for an AppCompatActivity on
                // API 29 or newer. In every other case the posted runnable stays scheduled.
                if (activity is AppCompatActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Drop the pending retry once the activity is gone
                    activity.registerActivityLifecycleCallbacks(object :
                        EmptyActivityLifecycleCallbacks() {
                        override fun onActivityDestroyed(activity: Activity) {
                            getHandler().removeCallbacks(runnable)
                        }
                    })
                }
                handler.postDelayed(runnable, 2000L)
            } else {
                // Reports a readiness miss as a load failure with code "-1", not as an SDK error
                // code.
                listener?.onAdLoadFailed("-1", "加载失败了")
            }
        }
    }

    /**
     * Public entry point; each call allows exactly one delayed retry.
     */
    fun show(activity: Activity, placementId: String, listener: BaseAdListener?) {
        showOrRetry(true, activity, placementId, listener)
    }

    fun init(mainActivity: Activity, vararg placementIds: String) {
        // The vararg array is passed straight to the SDK, and every placement shares
        // autoLoadListener.
        ATInterstitialAutoAd.init(mainActivity, placementIds, autoLoadListener)
    }


    fun getHandler(): Handler {
        return handler
    }
}
