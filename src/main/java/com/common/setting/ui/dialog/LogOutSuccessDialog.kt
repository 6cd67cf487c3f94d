/*
 * Shows a confirm-style popup after account deregistration, built from the dialog_log_out_success
 * layout with the cancel button hidden. Back presses and outside taps cannot close it, so
 * confirming is the way to close it and run the caller's callback.
 */
package com.common.setting.ui.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.gallalor.library.tool.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ResultSupplier

@SuppressLint("ViewConstructor")
class LogOutSuccessDialog(context: FragmentActivity, private val confirmCallback: ResultSupplier<Unit>) : CenterPopupView(context) {


    override fun show(): BasePopupView {

          // Builds and shows a separate XPopup instead of this view's own layout, and returns that
          // popup to the caller.
          return XPopup.Builder(context).apply {
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)
        }
            .asConfirm("注销成功", "", "", "", { dismissAndConfirm(this@LogOutSuccessDialog) }, null, true,
                R.layout.dialog_log_out_success)
            .show()
    }

    private fun dismissAndConfirm(dialog: LogOutSuccessDialog) {
        dialog.dismiss()
        confirmCallback.invoke()
    }
}
