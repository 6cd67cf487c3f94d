/*
 * Turns ad lifecycle callbacks into SHOW, CLICK and FINISH reports to AdCallbackReport, each
 * tagged with the module type and ad type. Three flags stop repeats: SHOW and CLICK are sent at
 * most once per instance. Each onAdShow clears the finish flag, so onAdStarted can send FINISH
 * once after every show.
 */
package unnamed

import com.anythink.core.api.ATAdInfo
import com.garrilix.common.ad.report.constans.AdType
import com.garrilix.common.ad.report.net.AdCallbackReport
import com.garrilix.common.ad.report.net.AdEvent
import com.garrilix.common.app.AppContext

open class AdCallbackReporter(private val moduleType: String, private val adType: AdType) : AdListener {
    /**
     * Re-armed by every onAdShow, so FINISH can be reported once per show cycle.
     */
    private var finishReported = false
    private var showReported = false
    private var clickReported = false


    override fun onAdShow(info: ATAdInfo?) {
        // Non-feed ads mark the app as showing an ad; onAdClose here does not clear the flag.
        if (adType!=AdType.FEED){
            AppContext.app.adShowing = true
        }
        finishReported = false
        if (!showReported) {
            info?.let {
                AdCallbackReport.reportAdInfo(it, adType, AdEvent.SHOW, moduleType)
            }
            // Set even when info is null, so a show without info blocks any later SHOW report from
            // this instance.
            showReported = true
        }
    }

    override fun onAdClick(info: ATAdInfo?) {
        if (!clickReported) {
            info?.let {
                AdCallbackReport.reportAdInfo(it, adType, AdEvent.CLICK, moduleType)
            }
            clickReported = true
        }
    }

    override fun onAdStarted(info: ATAdInfo?) {
        if (!finishReported) {
            info?.let {
                AdCallbackReport.reportAdInfo(it, adType, AdEvent.FINISH, moduleType)
            }
            finishReported = true
        }
    }

    override fun onAdClose(info: ATAdInfo?) {}
}
