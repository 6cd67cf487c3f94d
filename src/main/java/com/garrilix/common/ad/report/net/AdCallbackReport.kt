/*
 * Turns AnyThink ad callbacks into server reports. reportAdInfo reads the placement id, show id,
 * revenue and network from an ATAdInfo and drops ads with no placement id or an unmapped network.
 * It then passes show events through isDuplicateReport. reportAd posts the remaining fields
 * through one shared AdReportRequest, and the result is only logged on success.
 */
package com.garrilix.common.ad.report.net

import android.text.TextUtils
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.garrilix.common.ad.report.constans.AdType
import unnamed.ServerApi
import unnamed.UserManager

object AdCallbackReport {
    private val TAG = "JLAd-AdCallbackReport"
    /**
     * Created on the first report and reused for every later call.
     */
    val reportRequest by lazy { AdReportRequest() }
    /**
     * Each map is cleared before every insert, so it holds at most the last shown placement and
     * its request id for one ad type.
     */
    private var splashReportedIds: MutableMap<String, String> = LinkedHashMap()
    private var rewardReportedIds: MutableMap<String, String> = LinkedHashMap()
    private var interfullReportedIds: MutableMap<String, String> = LinkedHashMap()
    private var feedReportedIds: MutableMap<String, String> = LinkedHashMap()

    // Maps the network firm id of an ad to the network's display name.
    private fun getNetworkName(networkFirmId: Int): String {
        // An unlisted id yields an empty name, which makes reportAdInfo skip the report.
        return when (networkFirmId) {
            8 -> "广点通"
            15, 50 -> "穿山甲"
            22 -> "百度"
            28 -> "快手"
            29 -> "sigmob"
            66 -> "TopOn Adx"
            else -> ""
        }
    }


    /**
     * Logs and posts one report for the current user. The arguments become aid, big_type,
     * small_type, event_type, module_type, ecpm and reqid. btn_type and click_type get empty
     * strings and so are left out of the request.
     */
    fun reportAd(
        slotId: String,
        adnName: String,
        adTypeStr: String,
        adEventStr: String,
        ecpm: String,
        sceneStr: String,
        requestId: String,
    ) {
        Log.d(
            TAG,
            "adReport() called with: slotId = $slotId, adnName = $adnName, adTypeStr = $adTypeStr, adEventStr = $adEventStr, ecpm = $ecpm, sceneStr = $sceneStr, requestId = $requestId"
        )
        val uid =
            UserManager.getInstance().getUid()
        reportRequest.postAdReport(
            uid, slotId, adnName, adTypeStr, adEventStr,
            "", sceneStr, "", ecpm, requestId,
            object : ServerApi.ResponseCallback<Any> {
                override fun onSuccess(data: Any?, status: Int, msg: String?) {
                    Log.d(
                        TAG,
                        "上报成功onSuccess() called with: data = $data, status = $status, msg = $msg"
                    )
                }

                override fun onFailed(isNetError: Boolean, status: Int, msg: String?) {

                }

            },
        )
    }

    fun reportAdInfo(
        ad: ATAdInfo,
        adType: AdType,
        adEvent: AdEvent,
        sceneStr: String,
    ) {
        val adnId = ad.networkPlacementId ?: ""
        val reqId = ad.showId ?: ""
        // Revenue is scaled by 100,000 and sent as a Double string; for example, 0.25 becomes
        // "25000.0".
        val ecpm = (ad.publisherRevenue.toDouble() * 100 * 1000).toString()
        val networkFirmName = getNetworkName(ad.networkFirmId)
        // Both a placement id and a known network name are required; otherwise the event is
        // dropped without logging.
        if (!TextUtils.isEmpty(adnId)
            && !TextUtils.isEmpty(networkFirmName)
        ) {
            val duplicateReport = isDuplicateReport(adType, adnId, reqId, adEvent.flag)
            if (!duplicateReport) {
                reportAd(
                    adnId, networkFirmName, adType.adTypeName,
                    adEvent.flag, ecpm, sceneStr, reqId,
                )
            }
        }
    }


    // Only show events ("1") are de-duplicated; each ad type remembers its last placement and request id.
    fun isDuplicateReport(
        adType: AdType,
        aid: String,
        requestId: String,
        eventStr: String,
    ): Boolean {
        // Clicks and finishes always pass through, and they neither read nor change the stored
        // ids.
        if (eventStr != "1") {
            return false
        }
        when (adType) {
            AdType.SPLASH -> {
                // A match needs the same placement and request id as the last show of this type.
                // Example: A/r1 is stored; A/r1 again is skipped; B/r2 replaces it; A/r1 is then
                // reported again.
                if (splashReportedIds.containsKey(aid) && requestId == splashReportedIds[aid]) {
                    return true
                } else {
                    splashReportedIds.clear()
                    splashReportedIds[aid] = requestId
                }
            }
            AdType.REWARD -> {
                if (rewardReportedIds.containsKey(aid) && requestId == rewardReportedIds[aid]) {
                    return true
                } else {
                    rewardReportedIds.clear()
                    rewardReportedIds[aid] = requestId
                }
            }
            AdType.INTERFULL -> {
                if (interfullReportedIds.containsKey(aid) && requestId == interfullReportedIds[aid]) {
                    return true
                } else {
                    interfullReportedIds.clear()
                    interfullReportedIds[aid] = requestId
                }
            }
            AdType.FEED -> {
                if (feedReportedIds.containsKey(aid) && requestId == feedReportedIds[aid]) {
                    return true
                } else {
                    feedReportedIds.clear()
                    feedReportedIds[aid] = requestId
                }
            }
            else -> {
            }
        }
        return false
    }

}
