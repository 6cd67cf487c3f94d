package unnamed

import android.app.Activity
import com.anythink.core.api.ATAdInfo

/**
 * Rewarded video for callers that listen with a RewardAdListener: shows the reward placement through
 * AdDisplayHelper under moduleType, and calls onRewardFinish after onAdRewarded once the rewarded
 * video is closed.
 */
object RewardVideoManager {

    fun show(activity: Activity, moduleType: String, listener: RewardAdListener?) {
        AdDisplayHelper.showRewardAd(activity, moduleType, object : AdEventListener {
            override fun onAdShow(entity: ATAdInfo?) {
                listener?.onAdShow(entity)
            }

            override fun onAdClick(entity: ATAdInfo?) {
                listener?.onAdClick(entity)
            }

            override fun onAdClosed(entity: ATAdInfo?) {
                listener?.onAdDismiss(entity)
            }

            override fun onAdVideoStart(entity: ATAdInfo?) {
                listener?.onAdStarted(entity)
            }

            override fun onAdVideoComplete(entity: ATAdInfo?) {
                listener?.onAdRewarded(entity)
                listener?.onRewardFinish(entity)
            }

            override fun onAdLoadFailed(code: String?, error: String?) {
                listener?.onAdLoadFailed(code, error)
            }
        })
    }
}
