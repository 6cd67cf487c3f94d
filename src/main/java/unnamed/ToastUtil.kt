package unnamed

import android.util.Log
import android.widget.Toast
import com.garrilix.common.app.AppContext

/** Short toasts for the user (an empty message shows nothing), and error lines for logcat. */
object ToastUtil {
    @JvmStatic
    fun report(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(AppContext.context, msg, Toast.LENGTH_SHORT).show()
    }

    /** Writes the error to logcat only. */
    @JvmStatic
    fun logError(msg: String?) {
        Log.e("ToastUtil", msg.toString())
    }

    @JvmStatic
    fun show(msg: String?) = report(msg)

    @JvmStatic
    fun showToast(msg: String?) = report(msg)

    @JvmStatic
    fun log(msg: String?) = logError(msg.toString())

    /** A toast telling that an action worked. */
    @JvmStatic
    fun showSuccessToast(msg: String?) = report(msg)
}
