package unnamed

/** The outcome of the SMS code request and of the phone check. */
interface SmsAuthCallback {
    fun onSmsCodeSuccess()
    fun onSmsCodeFailed(msg: String?)
    fun onPhoneAuthSuccess()
    fun onPhoneAuthFailed(msg: String?)
}
