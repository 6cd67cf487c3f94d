package unnamed

import com.garrilix.common.helper.ToastHelper

object ErrorLogger {
    /** Tells the user what went wrong. */
    @JvmStatic
    fun showError(msg: String) = ToastHelper.showToast(msg)
}
