/*
 * Shows the deregistration warning as an XPopup confirm popup using the dialog_log_out_tips
 * layout. The cancel button is shown but has no listener. Confirming dismisses this view and then
 * runs the caller's callback.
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
class LogOutTipsDialog(context: FragmentActivity, private val confirmCallback: ResultSupplier<Unit>) : CenterPopupView(context) {


    override fun show(): BasePopupView {

        // Unlike the success dialog, back presses and outside taps are not disabled here.
        return XPopup
            .Builder(context).asConfirm("注销账号",
                "您正在操作账户注销申请，15天内您的账号将被注销成功。注销完成后，该设备无法再次注册使用App，账户内所有信息也将被一起清空，请您谨慎操作。",
                "", "", { dismissAndConfirm(this@LogOutTipsDialog) }, null, false,
                R.layout.dialog_log_out_tips)
            .show()
    }

    private fun dismissAndConfirm(dialog: LogOutTipsDialog) {
        dialog.dismiss()
        confirmCallback.invoke()
    }
}
