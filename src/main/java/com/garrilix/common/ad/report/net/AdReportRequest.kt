/*
 * Builds and sends one ad report. It collects the fields into a key-sorted map and uses
 * BaseRequestUtil to make the post body and header. It then sends them through AdReportApi with
 * the caller's callback.
 */
package com.garrilix.common.ad.report.net

import android.text.TextUtils
import com.garrilix.common.network.BaseRequestUtil
import com.zzxy.httplibrary.QdResponse
import com.zzxy.httplibrary.RetrofitManager
import retrofit2.Call
import unnamed.ServerApi
import java.util.TreeMap

class AdReportRequest : ServerApi() {
    fun postAdReport(
        uid: String?,
        aid: String?,
        bigType: String?,
        smallType: String?,
        eventType: String?,
        btnType: String?,
        moduleType: String?,
        clickType: String?,
        ecpm: String,
        requestId:String?,
        callback: ResponseCallback<Any>
    ) {
        // TreeMap keeps the keys in alphabetical order when they reach makePostData.
        val params = TreeMap<String, String>()
        // Optional fields are left out entirely when they are null or empty.
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid!!)
        }
        if (!TextUtils.isEmpty(aid)) {
            params.put("aid", aid!!)
        }
        // These three fields are required; a null here throws NullPointerException.
        params.put("big_type", bigType!!)
        params.put("small_type", smallType!!)
        params.put("event_type", eventType!!)
        // reqid is always sent, as an empty string when it is missing.
        params.put("reqid", requestId?:"")
        if (!TextUtils.isEmpty(btnType)) {
            params.put("btn_type", btnType!!)
        }
        if (!TextUtils.isEmpty(moduleType)) {
            params.put("module_type", moduleType!!)
        }
        if (!TextUtils.isEmpty(clickType)) {
            params.put("click_type", clickType!!)
        }
        if (!TextUtils.isEmpty(ecpm)) {
            params.put("ecpm", ecpm)
        }
        val postData = BaseRequestUtil.makePostData(params)
        val api = RetrofitManager.getInstance()
            .create(
                AdReportApi::class.java
            )
        // Cast so that the call matches the ResponseCallback<Any> taken by the inherited
        // excuteBbzRequest.
        val call = api.postAdvert(BaseRequestUtil.makeHeader(true, false), postData) as Call<QdResponse<Any>>
        excuteBbzRequest(call, callback)
    }
}
