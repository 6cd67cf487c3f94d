/*
 * Forwards ad click, show and finish callbacks to a report call, each at most once per
 * show-to-finish cycle, tagged with the module and ad type given at construction. A show clears
 * the finish flag and a finish clears the show and click flags, so show, click, click, finish,
 * show reports SHOW, CLICK, FINISH, SHOW.
 */
package unnamed

import com.anythink.core.api.ATAdInfo
import com.garrilix.common.ad.report.constans.AdType
import com.garrilix.common.ad.report.net.AdCallbackReport
import com.garrilix.common.ad.report.net.AdEvent
import com.garrilix.common.app.AppContext

open class AdReportListener(private val moduleType: String, private val adType: AdType) :BaseAdListener{
    private var clickReported = false
    private var showReported = false
    private var finishReported = false

    override fun onAdClick(info: ATAdInfo?) {
        if (!clickReported){
            info?.let {
                AdCallbackReport.reportAdInfo(info,adType, AdEvent.CLICK,moduleType)
            }
            // A null info still sets the flag, so that event goes unreported for the rest of the
            // cycle.
            clickReported = true
        }
    }

    override fun onAdShow(info: ATAdInfo?) {
        if(adType!= AdType.FEED){
            AppContext.isFeedPlayIng(true)
        }
        finishReported = false
        if (!showReported){
            info?.let {
                AdCallbackReport.reportAdInfo(info,adType, AdEvent.SHOW,moduleType)
            }
            showReported = true
        }
    }

    override fun onAdFinish(info: ATAdInfo?) {
        if (!finishReported){
            info?.let {
                AdCallbackReport.reportAdInfo(info,adType, AdEvent.FINISH,moduleType)
            }
            finishReported = true
        }
        showReported = false
        clickReported = false
    }
}
