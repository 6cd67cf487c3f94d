package unnamed

import com.anythink.core.api.ATAdInfo
import com.garrilix.common.ad.report.constans.AdType

/**
 * Reports each event through AdCallbackReporter under moduleType and adType, then hands it to the
 * caller's listener. A load failure is also a show failure for the caller (the withdraw flows go on
 * from onAdShowFailed).
 */
class AdListenerWrapper(moduleType: String, adType: AdType, private val listener: AdEventListener?) :
    AdCallbackReporter(moduleType, adType), RewardAdListener {

    override fun onAdLoadFailed(code: String?, msg: String?) {
        listener?.onAdLoadFailed(code, msg)
        listener?.onAdShowFailed(null)
    }

    override fun onAdShow(info: ATAdInfo?) {
        super<AdCallbackReporter>.onAdShow(info)
        listener?.onAdShow(info)
    }

    override fun onAdClick(info: ATAdInfo?) {
        super<AdCallbackReporter>.onAdClick(info)
        listener?.onAdClick(info)
    }

    override fun onAdDismiss(info: ATAdInfo?) {
        listener?.onAdClosed(info)
    }

    override fun onAdStarted(info: ATAdInfo?) {
        super<AdCallbackReporter>.onAdStarted(info)
        listener?.onAdVideoStart(info)
    }

    override fun onAdVideoComplete(info: ATAdInfo?) {
        listener?.onAdVideoComplete(info)
    }

    override fun onAdRewarded(info: ATAdInfo?) {
        onAdVideoComplete(info)
    }
}
