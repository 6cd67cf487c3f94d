package unnamed

import android.widget.Toast
import com.garrilix.common.app.AppContext

/** Tells the user what went wrong (a short toast); an empty message shows nothing. */
object ErrorLogger2 {
    @JvmStatic
    fun report(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(AppContext.context, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(msg: String?) = report(msg)

    /** A toast telling that an action worked. */
    @JvmStatic
    fun showSuccessToast(msg: String?) = report(msg)
}
