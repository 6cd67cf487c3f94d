package com.garrilix.common.helper

import android.view.Gravity
import android.widget.Toast
import com.garrilix.common.app.AppContext

object ToastHelper {
    @JvmStatic
    fun showToast(msg: String) {
        Toast.makeText(AppContext.context, msg, Toast.LENGTH_SHORT).show()
    }

    /** A long toast, and one in the middle of the screen, when asked. */
    @JvmStatic
    fun showToast(msg: String?, long: Boolean, center: Boolean) {
        val toast = Toast.makeText(AppContext.context, msg, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        if (center) toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /** A short toast; an empty message shows nothing. */
    @JvmStatic
    fun show(msg: String?) {
        if (!msg.isNullOrEmpty()) showToast(msg)
    }
}
