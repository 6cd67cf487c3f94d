/*
 * Checks the input before each request, shows a loading state and passes the SMS model's results
 * on to the fragment. The number is saved to UserManager only after a successful check.
 */
package unnamed

import android.app.Activity
import com.garrilix.common.auth.MessageAuthFragment
import com.garrilix.common.model.SmsAuthModel

/** The phone check screen's requests: the SMS code for a number, then the number with the code. */
class AuthPresenter(private val activity: Activity, private val view: MessageAuthFragment) : SmsAuthCallback {

    private val model = SmsAuthModel(this)
    /**
     * Set at submit time and read in onPhoneAuthSuccess, so the number saved is the one that was
     * checked.
     */
    private var phone = ""

    fun requestCaptcha(mobile: String) {
        if (!isPhone(mobile)) return view.onRequestError("请输入正确的手机号")
        view.showLoading("获取中...", true)
        model.sendSmsCode(mobile, "auth")
    }

    fun submitAuth(mobile: String, code: String) {
        if (!isPhone(mobile)) return view.onRequestError("请输入正确的手机号")
        if (code.isEmpty()) return view.onRequestError("请输入验证码")
        phone = mobile
        view.showLoading("认证中...", false)
        model.requestPhoneAuth(mobile, code, UserManager.getInstance().uid)
    }

    /**
     * Accepts exactly 11 digit characters; a dash or a twelfth digit fails.
     */
    private fun isPhone(mobile: String) = mobile.length == 11 && mobile.all { it.isDigit() }

    override fun onSmsCodeSuccess() = view.onCodeSent()

    override fun onSmsCodeFailed(msg: String?) = view.onRequestError(msg)

    override fun onPhoneAuthSuccess() {
        UserManager.getInstance().setPhone(phone)
        view.onAuthSuccess()
    }

    override fun onPhoneAuthFailed(msg: String?) = view.onRequestError(msg)
}
