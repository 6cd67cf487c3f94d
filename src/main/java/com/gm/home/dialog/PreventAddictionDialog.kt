/*
 * Shows an anti-addiction notice as a centered popup and passes the confirm tap back to the
 * caller. Callers use show in the companion, which dismisses the popup it last opened, sizes the
 * builder to the screen and then shows a new instance. onCreate binds the tip data and a
 * ConfirmClick handler to the layout. onDestroy clears the shared reference, and closing the popup
 * on confirm is left to the caller's listener.
 */
package com.gm.home.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.home.activity.R
import com.home.activity.databinding.DialogPreventAddictionBinding
import com.garrilix.common.bean.PreventAddictionTipBean
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.DensityUtils
import unnamed.PopupManager

/**
 * 防沉迷提示弹窗
 */
@SuppressLint("ViewConstructor")
class PreventAddictionDialog private constructor(
    private val activity: Activity,
    private val dialogType: Int,
    private val tipBean: PreventAddictionTipBean?,
    private val confirmListener: () -> Unit
) : CenterPopupView(activity) {

    companion object {
        private val TAG = this::class.simpleName

        /**
         * Only the most recently shown popup is tracked, and each call to show overwrites it. It is
         * let go once that popup is gone.
         */
        private var currentPopup: BasePopupView? = null

        /**
         * Returns null and shows nothing when activity is null. Otherwise it returns the popup
         * just shown, which is also kept in currentPopup.
         */
        fun show(
            activity: Activity?,
            dialogType: Int,
            tipBean: PreventAddictionTipBean?,
            confirmListener: () -> Unit
        ): BasePopupView? {
            if (activity == null) return null

            // 已有弹窗正在显示时先关闭
            currentPopup?.let {
                if (it.isShow) it.dismiss()
            }

            val builder = PopupManager.createBuilder(activity).apply {
                // Leaves 32dp of horizontal margin in total. For example, a 1080px-wide screen at
                // density 3 gives 1080 - 96 = 984px.
                maxWidth(DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 32f))
                maxHeight(DensityUtils.getScreenHeight(activity))
            }

            val popup = PreventAddictionDialog(activity, dialogType, tipBean) { confirmListener.invoke() }
            builder.asCustom(popup)
            popup.show()
            currentPopup = popup

            return currentPopup
        }
    }

    private var binding: DialogPreventAddictionBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        // The identity check matters when an older popup is destroyed after show has already
        // replaced it, because it keeps the newer popup's reference in place.
        if (currentPopup === this) currentPopup = null
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_prevent_addiction

    override fun getMaxHeight(): Int = DensityUtils.getScreenHeight(activity)

    override fun getPopupHeight(): Int = DensityUtils.getScreenHeight(activity)

    override fun onCreate() {
        super.onCreate()
        // When bind yields null, nothing is bound and the confirm button gets no handler.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            it.tipBean = tipBean
            it.listener = ConfirmClick()
            bindContent()
        }
    }

    private fun bindContent() {
        val target = binding ?: return
        // Type 1 gets 1.4x line spacing and the i_know label. Every other type keeps normal
        // spacing and the exit label.
        target.contentText.setLineSpacing(0f, if (dialogType == 1) 1.4f else 1f)
        target.confirmButton.setText(
            if (dialogType == 1) activity.getString(R.string.i_know)
            else activity.getString(R.string.prevent_addiction_exit_gm)
        )
    }

    /**
     * The layout receives this as its listener variable. onConfirm only forwards to
     * confirmListener and does not dismiss the popup.
     */
    inner class ConfirmClick {
        fun onConfirm() {
            confirmListener.invoke()
        }
    }
}
