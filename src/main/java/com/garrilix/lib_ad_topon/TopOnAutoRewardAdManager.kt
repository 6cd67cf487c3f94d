/*
 * Shows TopOn auto-loaded rewarded videos and turns the SDK's playback events into
 * RewardAdListener calls. initAutoLoad registers placements with ATRewardVideoAutoAd.
 * showRewardVideo then checks readiness and shows at once if an ad is ready. Otherwise it waits
 * 2000 ms on the main-thread handler and checks exactly once more, reporting onAdLoadFailed if
 * nothing is ready then. The recheck reruns loadRewardVideo with needRetry false, which limits it
 * to one attempt.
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
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import unnamed.EmptyActivityLifecycleCallbacks
import unnamed.RewardAdListener

object TopOnAutoRewardAdManager {

    private const val TAG = "DemoTopOnAutoRewardAdMgr"

    /**
     * Auto-load results are only logged. Callers of showRewardVideo learn about readiness only
     * through the isAdReady check in loadRewardVideo.
     */
    private val autoLoadListener = object : ATRewardVideoAutoLoadListener {

                override fun onRewardVideoAutoLoaded(placementId: String?) {
                    Log.d(TAG, "onRewardVideoAutoLoaded() called with: placementId = $placementId")
                }

                override fun onRewardVideoAutoLoadFail(placementId: String?, adError: AdError?) {
                    Log.d(TAG, "onRewardVideoAutoLoadFail() called with: placementId = $placementId, adError = $adError")
                }
            }

    /**
     * Exposes the main-looper handler that also schedules the delayed recheck.
     */
    fun getMainHandler(): Handler {
        return mainHandler
    }

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun showRewardVideo(activity: Activity, placementId: String, listener: RewardAdListener?) {
        loadRewardVideo(true, activity, placementId, listener)
    }

    /**
     * Call this before showRewardVideo for the same placement, because the show path only checks
     * isAdReady and issues no load request of its own.
     */
    fun initAutoLoad(mainActivity: Activity, vararg placementIds: String) {
        ATRewardVideoAutoAd.init(mainActivity, placementIds, autoLoadListener)
    }

    private fun loadRewardVideo(
        needRetry: Boolean,
        activity: Activity,
        placementId: String,
        listener: RewardAdListener?
    ) {
        // needRetry is true only when called from showRewardVideo and false only when called from
        // retryLoad, so a caller gets at most one delayed recheck.
        if (!ATRewardVideoAutoAd.isAdReady(placementId)) {
            //广告没准备好、或者失败
            if (needRetry) {
                val runnable = Runnable { retryLoad(activity, placementId, listener) }
                // Activity.registerActivityLifecycleCallbacks exists only from API 29 (Q), hence
                // the version check. On older versions or other Activity types, the posted
                // Runnable stays queued even if the activity is destroyed first.
                if (activity is AppCompatActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    //如果是AppCompatActivity，可以利用ActivityLifecycleCallbacks，在activity destroy后把Runnable回调移除，防止activity内存泄漏
                    activity.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
                        override fun onActivityDestroyed(destroyedActivity: Activity) {
                            mainHandler.removeCallbacks(runnable)
                        }
                    })
                }
                // Example: called at t=0 with nothing ready, the recheck runs at about t=2000 ms.
                // If an ad is ready then, it is shown; otherwise the listener gets onAdLoadFailed
                // with code "-1".
                mainHandler.postDelayed(runnable, 2000)
            } else if (listener != null) {
                listener.onAdLoadFailed("-1", "加载失败了")
            }
            return
        }
        ATRewardVideoAutoAd.show(activity, placementId,
            object : ATRewardVideoAutoEventListener() {
                // A per-show flag, set by onReward and read when this ad closes.
                private var rewarded = false
                override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
                    listener?.onAdShow(adInfo)
                    Log.d(TAG, "onRewardedVideoAdPlayStart() called with: atAdInfo = $adInfo")
                }

                override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
                    Log.d(TAG, "onRewardedVideoAdPlayEnd() called with: atAdInfo = $adInfo")
                }

                // A playback failure is only logged, and the listener receives no call for it.
                override fun onRewardedVideoAdPlayFailed(adError: AdError?, adInfo: ATAdInfo?) {
                    Log.d(TAG, "onRewardedVideoAdPlayFailed() called with: adError = $adError, atAdInfo = $adInfo")
                }

                override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                    Log.d(TAG, "onRewardedVideoAdClosed() called with: atAdInfo = $adInfo")
                    // The close event decides the outcome. onAdDismiss comes first, then
                    // onAdRewarded if onReward fired during this show, otherwise onAdStarted.
                    listener?.onAdDismiss(adInfo)
                    if (rewarded) {listener?.onAdRewarded(adInfo)
                    } else {listener?.onAdStarted(adInfo)}
                }

                override fun onReward(adInfo: ATAdInfo?) {
                    Log.d(TAG, "onReward() called with: atAdInfo = $adInfo")
                    rewarded = true
                }

                override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
                    Log.d(TAG, "onRewardedVideoAdPlayClicked() called with: atAdInfo = $adInfo")
                    listener?.onAdClick(adInfo)
                }
            })
    }

    private fun retryLoad(activity: Activity, placementId: String, listener: RewardAdListener?) {
        loadRewardVideo(false, activity, placementId, listener)
    }
}
