/*
 * Shows a centered popup where the user picks one of two payout types and confirms. payType starts
 * at 2, and beforeShow marks the matching selector. Each selector tap then rewrites payType and
 * swaps which selector is selected and which layout is visible. The callback receives 0 from the
 * close button, or 1 or 2 from the confirm button. onDismiss only logs, so a dismissal that
 * bypasses those buttons reports nothing.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeCommonBinding
import com.garrilix.common.base.BaseCenterPopupView

@SuppressLint("ViewConstructor")
class WithdrawSelectPayTypeDialog(
    @NonNull activity: Activity,
    totalMoney: Double = 0.0,
    private val callback: (Int) -> Unit
    ) : BaseCenterPopupView(activity) {
    /**
     * Only 1 and 2 are ever assigned here, and onConfirmClicked maps anything other than 2 to 1.
     */
    var payType = 2

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_select_pay_type_common
    }


    private fun onConfirmClicked(view: View) {
        // Both branches dismiss before invoking the callback, so the caller runs after the popup
        // has started closing.
        if(payType == 2){
            dismiss()
            callback.invoke(2)
        }else{
            dismiss()
            callback.invoke(1)
        }
    }

    fun setChecked(isChecked: Boolean) {
    }


    private fun onCancelClicked(view: View) {
        dismiss()
        // 0 means cancel, distinct from the 1 and 2 sent by the confirm button.
        callback.invoke(0)
    }


    private fun onSelectAlipay(binding: DialogWithdrawSelectPayTypeCommonBinding, view: View?) {
        payType = 2
        binding.apply {
            zfbSelectIv.isSelected = true
            wxSelectIv.isSelected = false
            zfbSelectLayout.visibility=View.VISIBLE
            wxSelectLayout.visibility=View.GONE
        }
    }

    private fun onSelectWechat(binding: DialogWithdrawSelectPayTypeCommonBinding, view: View?) {
        payType = 1
        binding.apply {
            wxSelectIv.isSelected = true
            zfbSelectIv.isSelected = false

            wxSelectLayout.visibility=View.VISIBLE
            zfbSelectLayout.visibility=View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("devuser","onDestroy---")
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("devuser","onDismiss---")

    }

    override fun beforeShow() {
        super.beforeShow()
        val mBinding =
            DataBindingUtil.bind<DialogWithdrawSelectPayTypeCommonBinding>(popupImplView) ?: return
        mBinding.apply {
            closeBtn.setOnClickListener { view -> onCancelClicked(view) }
            // The net state is zfbSelectIv selected and wxSelectIv not, which matches payType's
            // starting value of 2; the true set on wxSelectIv here is overwritten two lines later.
            wxSelectIv.isSelected = true
            zfbSelectIv.isSelected = true
            wxSelectIv.isSelected = false
            zfbSelectLayout.visibility=View.VISIBLE

            // The listeners pass this binding along, so the select handlers update the same views
            // without binding again.
            wxSelectIv.setOnClickListener { view -> onSelectWechat(this, view) }
            zfbSelectIv.setOnClickListener { view -> onSelectAlipay(this, view) }
            withdrawTv.setOnClickListener { view -> onConfirmClicked(view) }
        }
    }
}
