package unnamed

/** Told when the Alipay account has been bound. */
interface AlipayBindCallback {
    fun onAlipayBound()
}
