package unnamed

/** The user's answer in the agreement dialog. */
interface AgreementListener {
    fun onAgree() {}

    fun onCancel() {}

    /** The same answers under the names the update dialogs call. */
    fun onConfirm() {}

    fun onOkClick() {}

    fun onCloseClick() {}
}
