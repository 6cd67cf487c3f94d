package unnamed

import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.AuthTask
import com.garrilix.common.helper.ToastHelper

/** Binds the user's Alipay account: Alipay's authorisation off the main thread, then tells the callback on it. */
class PhoneAuthHelper(private val activity: FragmentActivity, private val callback: AlipayBindCallback) {

    fun start() {
        Thread {
            val result = AuthTask(activity).authV2("apiname=com.alipay.account.auth&scope=auth_user", true)
            activity.runOnUiThread {
                if (result["resultStatus"] == "9000" && result["result"]?.contains("auth_code=") == true) {
                    callback.onAlipayBound()
                } else {
                    ToastHelper.show("绑定失败，请稍后再试！")
                }
            }
        }.start()
    }
}
