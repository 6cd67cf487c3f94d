/*
 * Checks a switch from AdSwitches.shared before each ad display. It then picks the matching
 * placement id from AdIdUtils and passes the request to AdManager. When a switch is off, the
 * splash, interstitial and reward kinds call onAdShowFailed(null) on the listener at once. The
 * banner and native kinds instead hide their container and call no listener. preloadAds sets up
 * the interstitial loader and both reward placements ahead of time when their switches are on.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.garrilix.lib_ad_topon.InterstitialAdManager
import com.garrilix.lib_ad_topon.TopOnAutoRewardAdManager

object AdDisplayHelper {
    /**
     * 在指定容器中显示开屏广告
     *
     * @param activity Activity 上下文
     * @param adContainer 广告容器视图
     * @param callback 广告事件回调
     *
     */
    fun showAdInContainer(
        activity: Activity, moduleType:String,adContainer: ViewGroup, callback: AdEventListener?
    ) {
        // With the splash switch off, nothing is loaded and a null callback means the call simply
        // returns with no signal.
        if (!AdSwitches.shared.isStoreKpEnabled()) {
            callback?.onAdShowFailed(null)
            return
        }
        // 加载开屏广告
        val placementId = AdIdUtils.getSplashId()
        AdManager.showSplashInContainer(activity, moduleType,adContainer, placementId, callback)
    }



    /**
     * 预加载插屏和激励视频广告
     */
    fun preloadAds(mainActivity: Activity) {
        // Preloading into a finishing or destroyed activity is skipped, so no loader is
        // initialised in that case.
        if (mainActivity.isFinishing || mainActivity.isDestroyed) {
            return
        }
        val adSwitches = AdSwitches.shared

        if (adSwitches.isAdCqpEnabled()) {
            InterstitialAdManager.init(mainActivity, AdIdUtils.getCqpId())
        }

        if (adSwitches.isRewardEnabled()){
            // The placement that showRewardAd uses and the one that showRewardSkip5Ad uses are
            // each set to auto-load on their own.
            TopOnAutoRewardAdManager.initAutoLoad(mainActivity, AdIdUtils.getRewardId())
            TopOnAutoRewardAdManager.initAutoLoad(mainActivity, AdIdUtils.getFiveSRewardId())
        }

    }


    /**
     * Uses the same switch and placement as showAdInContainer, but AdManager is given no
     * caller-supplied container here.
     */
    fun showOpenAd(activity: Activity, moduleType:String,listener: AdEventListener? = null) {
        if (!AdSwitches.shared.isStoreKpEnabled()) {
            listener?.onAdShowFailed(null)
            return
        }
        val placementId = AdIdUtils.getSplashId()
        AdManager.showSplashAd(activity,moduleType, placementId, listener)
    }

    /**
     * 显示 Banner广告
     */
    fun showBannerAd(
        activity: Activity,
        adContainer: ViewGroup,
        moduleType: String,
        listener: AdEventListener? = null
    ) {
        // A disabled feed hides its container and never calls the listener, so a caller waiting on
        // the listener gets no result.
        if (!AdSwitches.shared.isAdXxlEnabled()) {
            adContainer.visibility = View.GONE
            return
        }
        // The banner uses the feed placement through showFeedAdDefault, while showNativeAd uses
        // the small feed placement through showFeedAd.
        val placementId = AdIdUtils.getFeedId()
        AdManager.showFeedAdDefault(activity, adContainer, moduleType,placementId, listener)
    }

    /**
     * 显示插页广告
     */
    @JvmOverloads
    fun showInterstitialAd(
        activity: Activity,
        moduleType: String,
        listener: AdEventListener? = null
    ) {
        // @JvmOverloads lets Java callers omit the listener; with the switch off and no listener,
        // the call is silently dropped.
        if (!AdSwitches.shared.isAdCqpEnabled()) {
            listener?.onAdShowFailed(null)
            return
        }
        val placementId = AdIdUtils.getCqpId()
        AdManager.showInterstitial(activity, moduleType,placementId, listener)
    }

    /**
     * 显示激励视频广告
     */
    fun showRewardAd(
        activity: Activity,
        moduleType: String,
        listener: AdEventListener? = null
    ) {
        if (!AdSwitches.shared.isRewardEnabled()) {
            listener?.onAdShowFailed(null)
            return
        }
        val placementId = AdIdUtils.getRewardId()
        AdManager.showReward(activity, moduleType,placementId, listener)
    }

    /**
     * 显示激励视频（5秒）广告
     */
    fun showRewardSkip5Ad(
        activity: Activity,
        moduleType: String,
        listener: AdEventListener? = null
    ) {
        // This shares the reward switch with showRewardAd, so one switch turns both reward kinds
        // on or off together.
        if (!AdSwitches.shared.isRewardEnabled()) {
            listener?.onAdShowFailed(null)
            return
        }
        val placementId = AdIdUtils.getFiveSRewardId()
        AdManager.showReward(activity, moduleType,placementId, listener)
    }

    /**
     * 显示原生广告
     */
    fun showNativeAd(
        activity: Activity,
        adContainer: ViewGroup,
        moduleType: String,
        listener: AdEventListener? = null
    ) {
        if (!AdSwitches.shared.isAdXxlEnabled()) {
            adContainer.visibility = View.GONE
            return
        }
        val placementId = AdIdUtils.getFeedSmallId()
        AdManager.showFeedAd(activity, adContainer,moduleType, placementId, listener)
    }

}
