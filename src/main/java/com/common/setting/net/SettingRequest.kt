/*
 * Builds the requests behind the settings screens and hands each call, with the caller's callback,
 * to the inherited excuteBbzRequest. All three send the same header from
 * BaseRequestUtil.makeHeader(true, false). Each body comes from makePostData applied to a sorted
 * parameter map, which is empty except for the version check.
 */
package com.common.setting.net

import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.network.BaseRequestUtil
import com.zzxy.httplibrary.QdResponse
import com.zzxy.httplibrary.RetrofitManager
import retrofit2.Call
import unnamed.AboutResult
import unnamed.ServerApi
import java.util.TreeMap

/** The settings requests: version check, the "mine" rows, account deletion. */
class SettingRequest : ServerApi() {

    /**
     * A getter, so create() runs on every access and nothing is held in this class.
     */
    private val api get() = RetrofitManager.getInstance().create(SettingApiService::class.java)

    private fun header() = BaseRequestUtil.makeHeader(true, false)

    fun requestNewVersion(versionCode: String, type: String, callback: ResponseCallback<UpdateInfoBean>) {
        // TreeMap orders the keys, so "type" comes before "version_code" in the map given to
        // makePostData.
        val params = TreeMap(mapOf("version_code" to versionCode, "type" to type))
        excuteBbzRequest(api.requestNewVersion(header(), BaseRequestUtil.makePostData(params), "Index/appUpdate"), callback)
    }

    fun requestMine(callback: ResponseCallback<AboutResult>) {
        excuteBbzRequest(api.requestMine(header(), BaseRequestUtil.makePostData(TreeMap())), callback)
    }

    @Suppress("UNCHECKED_CAST")
    fun requestClearUser(callback: ResponseCallback<Any?>) {
        // The cast retypes the call so its response type matches the Any? callback, and the
        // suppression above covers the unchecked warning.
        val call = api.requestClearUser(header(), BaseRequestUtil.makePostData(TreeMap())) as Call<QdResponse<Any?>>
        excuteBbzRequest(call, callback)
    }
}
