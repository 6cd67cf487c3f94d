package unnamed

import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.AuthTask
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.network.BaseRequestUtil
import com.zzxy.httplibrary.RetrofitManager
import java.util.TreeMap

/** Binds the user's Alipay account: Alipay's authorisation off the main thread, its auth code to the server (AliPay/userAuth), then tells the callback on the main thread (onBindError when the authorisation is refused or the server fails). */
class PhoneAuthHelper(private val activity: FragmentActivity, private val callback: AlipayBindCallback) {

    fun start() {
        Thread {
            val result = AuthTask(activity).authV2("apiname=com.alipay.account.auth&scope=auth_user", true)
            val authCode = Regex("auth_code=([^&]+)").find(result["result"] ?: "")?.groupValues?.get(1)
            activity.runOnUiThread {
                if (result["resultStatus"] == "9000" && authCode != null) {
                    bind(authCode)
                } else {
                    callback.onBindError(result["resultStatus"] ?: "")
                }
            }
        }.start()
    }

    private fun bind(authCode: String) {
        val params = TreeMap(mapOf("uid" to UserManager.getInstance().uid, "auth_code" to authCode))
        val call = RetrofitManager.getInstance().create(AuthApiService::class.java)
            .bindALiPayInfo(BaseRequestUtil.makeHeader(true, false), BaseRequestUtil.makePostData(params))
        ServerApi().excuteBbzRequest(call, object : ServerApi.ResponseCallback<BaseRequestModel> {
            override fun onSuccess(data: BaseRequestModel?, status: Int, msg: String?) = callback.onAlipayBound()

            override fun onFailed(isNetError: Boolean, status: Int, msg: String?) = callback.onBindError(status.toString())
        })
    }
}
