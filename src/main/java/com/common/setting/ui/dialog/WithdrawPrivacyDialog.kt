/*
 * Asks the user to confirm withdrawing privacy consent, using the dialog_withdraw_confirm layout.
 * The subtitle is built in onCreate with the app name. Cancel only closes the popup, while confirm
 * passes true to the callback before closing.
 */
package com.common.setting.ui.dialog

import android.content.Context
import android.widget.TextView
import com.gallalor.library.tool.R
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView

class WithdrawPrivacyDialog(context: Context, confirmCallback: (Boolean) -> Unit) :
    CenterPopupView(context) {

    /**
     * The callback is only ever invoked with true, and only from the confirm button.
     */
    private val onConfirm = confirmCallback

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_confirm
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()

      val tvSubTitle:TextView = findViewById(R.id.tv_sub_title)

        val subTitle = "如您撤回隐私协议, ${context.getString(R.string.app_name)}将无法继续为您提供服务, " +
                "请您谨慎考虑！"
        tvSubTitle.text = subTitle

        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
           onCancelClick()
        }

        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            onConfirmClick()
        }
    }

    private fun onCancelClick() {
        this.dismiss()
    }

    private fun onConfirmClick() {
        // The callback runs before dismiss, the reverse of the order in the logout dialogs.
        onConfirm.invoke(true)
        dismiss()
    }

}
