package unnamed

import android.util.Log
import com.garrilix.common.helper.ToastHelper

object ErrorLogger {
    /** Tells the user what went wrong. */
    @JvmStatic
    fun showError(msg: String) = ToastHelper.showToast(msg)

    /** Logs a failure that is not shown to the user. */
    @JvmStatic
    fun report(e: Exception) = Log.e("ErrorLogger", e.toString(), e)
}
