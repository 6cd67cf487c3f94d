package unnamed

/** Told when the Alipay account has been bound, or when the authorisation or the bind failed. */
interface AlipayBindCallback {
    fun onAlipayBound()

    fun onBindError(code: String)
}
