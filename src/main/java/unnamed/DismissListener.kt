package unnamed

/** Called when the withdraw-ad dialog is confirmed and closes. */
fun interface DismissListener {
    fun onDismiss()
}
