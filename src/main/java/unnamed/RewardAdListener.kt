package unnamed

import com.anythink.core.api.ATAdInfo

/**
 * Rewarded-video events. On close, onAdDismiss comes first, then onAdRewarded or, without a reward,
 * onAdStarted.
 */
interface RewardAdListener {
    fun onAdShow(info: ATAdInfo?) {}
    fun onAdClick(info: ATAdInfo?) {}
    fun onAdDismiss(info: ATAdInfo?) {}
    fun onAdRewarded(info: ATAdInfo?) {}
    fun onAdStarted(info: ATAdInfo?) {}
    fun onAdLoadFailed(code: String?, msg: String?) {}
    fun onRewardFinish(info: ATAdInfo?) {}
}
