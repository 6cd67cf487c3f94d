package com.garrilix.common.helper

import android.widget.Toast
import com.garrilix.common.app.AppContext

object ToastHelper {
    @JvmStatic
    fun showToast(msg: String) {
        Toast.makeText(AppContext.context, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(msg: String?) {
        if (!msg.isNullOrEmpty()) showToast(msg)
    }
}
