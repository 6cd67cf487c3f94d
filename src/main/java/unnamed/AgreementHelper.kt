package unnamed

/** The first-run agreement is shown until the user agrees (KEY_SHOW_GUIDE). */
object AgreementHelper {
    @JvmStatic
    fun canShowAgreement(): Boolean = PreferenceStore.getBoolean("KEY_SHOW_GUIDE", true)
}
