/*
 * Shows TopOn ads (interstitial, splash, native feed and rewarded video) for a caller-supplied
 * placement. Each method wraps the caller's optional AdEventListener in an AdListenerWrapper
 * together with moduleType and the matching AdType, so the ad manager reports through that
 * wrapper. No state is kept here; each call goes straight to the ad manager.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.garrilix.common.ad.report.constans.AdType
import com.garrilix.lib_ad_topon.InterstitialAdManager
import com.garrilix.lib_ad_topon.TopOnAutoRewardAdManager
import com.garrilix.lib_ad_topon.TopOnNativeAdManager
import com.garrilix.lib_ad_topon.TopOnSplashAdManager

/**
 * 文件描述：广告管理类
 */
object AdManager {

    /**
     * Full-screen interstitial, reported as AdType.INTERFULL; a null listener is passed into the
     * wrapper unchanged.
     */
    fun showInterstitial(
        activity: Activity,
        moduleType: String,
        placementId: String,
        listener: AdEventListener?
    ) {
        InterstitialAdManager.show(
            activity,
            placementId,
            AdListenerWrapper(moduleType, AdType.INTERFULL, listener)
        )
    }

    /**
     * Splash drawn inside the caller's adContainer, unlike showSplashAd, which passes no
     * container.
     */
    fun showSplashInContainer(
        activity: Activity,
        moduleType: String,
        adContainer: ViewGroup,
        placementId: String,
        listener: AdEventListener?
    ) {
        TopOnSplashAdManager.showSplashInView(
            activity,
            adContainer,
            placementId,
            AdListenerWrapper(moduleType, AdType.SPLASH, listener)
        )
    }

    /**
     * Loads and shows a native feed ad in adContainer, passing true as the manager's fifth
     * positional argument.
     */
    fun showFeedAd(
        activity: Activity,
        adContainer: ViewGroup,
        moduleType: String,
        placementId: String,
        listener: AdEventListener?
    ) {
        TopOnNativeAdManager.loadAndShowNativeAd(
            activity,
            adContainer,
            placementId,
            AdListenerWrapper(moduleType, AdType.FEED, listener),
            true
        )
    }

    /**
     * Same as showFeedAd but leaves that fifth argument out, so TopOnNativeAdManager's default for
     * it applies.
     */
    fun showFeedAdDefault(
        activity: Activity,
        adContainer: ViewGroup,
        moduleType: String,
        placementId: String,
        listener: AdEventListener?
    ) {
        TopOnNativeAdManager.loadAndShowNativeAd(
            activity = activity,
            adContainer = adContainer,
            placementId = placementId,
            callback = AdListenerWrapper(moduleType, AdType.FEED, listener)
        )
    }

    /**
     * 激励视频
     */
    fun showReward(
        activity: Activity,
        moduleType: String,
        placementId: String,
        listener: AdEventListener?
    ) {
        // Rewarded video goes through the RewardAdListener side of AdListenerWrapper.
        TopOnAutoRewardAdManager.showRewardVideo(
            activity,
            placementId,
            AdListenerWrapper(moduleType, AdType.REWARD, listener)
        )
    }

    /**
     * Splash shown through TopOnSplashAdManager.showSplash with no container view.
     */
    fun showSplashAd(
        activity: Activity,
        moduleType: String,
        placementId: String,
        listener: AdEventListener?
    ) {
        TopOnSplashAdManager.showSplash(
            activity,
            placementId,
            AdListenerWrapper(moduleType, AdType.SPLASH, listener)
        )
    }
}
