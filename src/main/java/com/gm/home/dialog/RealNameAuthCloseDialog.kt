/*
 * Asks the user to confirm after closing real-name verification, using a centered popup with the
 * screen behind it dimmed to 0.7. onCreate binds the layout and wires three views. The close icon
 * and the confirm button only dismiss, while the underlined text dismisses and then reports 0
 * through callback.
 */
package com.gm.home.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.home.activity.R
import com.home.activity.databinding.DialogRealNameAuthCloseBinding
import com.garrilix.common.app.AppContext
import com.lxj.xpopup.core.CenterPopupView
import unnamed.DensityUtils

/**
 * 实名认证主动关闭后的二次确认弹窗。
 */
@SuppressLint("ViewConstructor")
class RealNameAuthCloseDialog(
    activity: Activity,
    private val callback: (Int) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_real_name_auth_close

    override fun getMaxWidth(): Int = DensityUtils.getScreenWidth(AppContext.context)

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogRealNameAuthCloseBinding>(contentView)

        // The dim amount on the window attributes only takes effect together with FLAG_DIM_BEHIND,
        // which is added right after.
        dialog?.let { dialog ->
            val params = dialog.window?.attributes
            params!!.dimAmount = 0.7f
            dialog?.window?.attributes = params
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        if (binding != null) {
            binding.ensureCloseText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            binding.closeImage.setOnClickListener {
                dismiss()
            }
            binding.ensureButton.setOnClickListener {
                dismiss()
            }
            // This is the only path that notifies the caller, since dismissing through the other
            // two views reports nothing.
            binding.ensureCloseText.setOnClickListener {
                dismiss()
                callback(0)
            }
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        popupContentView.layoutParams = popupContentView.layoutParams.apply {
            // The content is made 100px taller than the screen height from AppContext, so it
            // extends past the bottom edge.
            height = DensityUtils.getScreenHeight(AppContext.context) + 100
        }
    }
}
