package com.garrilix.common.network

import com.garrilix.common.bean.PreventAddictionBean
import com.garrilix.common.bean.RealNameAuthResultBean
import com.garrilix.common.bean.UpdateInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback
import unnamed.CallbackObserver
import unnamed.SimpleResultCallback

/** The real-name and anti-addiction requests of a view model, on the app server's client. */
internal class NetworkApi private constructor(private val client: ApiClient) {

    fun requestRealNameAuth(realName: String, idCard: String, isFcm: String, callback: SimpleResultCallback<RealNameAuthResultBean>) {
        client.post("Index/realNameAuth", mapOf("real_name" to realName, "id_card" to idCard, "is_fcm" to isFcm),
            RealNameAuthResultBean::class.java, callback)
    }

    /** reportTime: seconds of use since the last report. A failure answers null. */
    fun requestPreventAddictionReport(reportTime: String, callback: RequestCallback<PreventAddictionBean>) {
        client.post("Index/preventAddictionReport", mapOf("time" to reportTime), PreventAddictionBean::class.java,
            object : ApiClient.ApiCallback<PreventAddictionBean> {
                override fun onSuccess(data: PreventAddictionBean?, code: Int, msg: String?) = callback.onResult(data)
                override fun onFailed(isRealError: Boolean, errorCode: Int, errorMsg: String?) = callback.onResult(null)
            })
    }

    fun requestPreventAddictionLimit(callback: SimpleResultCallback<PreventAddictionBean>) {
        client.post("Index/preventAddictionLimit", emptyMap(), PreventAddictionBean::class.java, callback)
    }

    /** The newest version's info; type "3" marks a manual check. */
    fun requestNewVersion(versionCode: String, type: String, callback: SimpleResultCallback<UpdateInfoBean>) {
        client.post("Index/appUpdate", mapOf("version_code" to versionCode, "type" to type), UpdateInfoBean::class.java, callback)
    }

    /** Account deletion; failures are only logged by the observer. */
    fun requestClearUser(callback: CallbackObserver<Any?>) = com.common.setting.net.SettingRequest().requestClearUser(callback)

    companion object {
        @JvmStatic
        fun getService(viewModel: BaseViewModel) = NetworkApi(ApiClient())
    }
}
