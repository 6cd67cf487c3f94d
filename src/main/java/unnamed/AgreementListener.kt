package unnamed

/** The user's answer in the agreement dialog. */
interface AgreementListener {
    fun onAgree()

    fun onCancel()
}
