/*
 * Shows a centered popup telling the user that the account for the given payType is not yet bound,
 * with an icon and two texts chosen by whether payType is 2. beforeShow binds the layout and sets
 * both texts through SensitiveTextAspect, with applyTextToTitle as the underlying setter. It also
 * wires the two buttons. Tapping bind runs the optional onBindAction, passes payType to the
 * callback and dismisses. The close button only dismisses, so the callback never hears of it.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawBindPayBinding
import com.garrilix.common.app.AppContext
import com.garrilix.common.base.BaseCenterPopupView
import unnamed.DensityUtils
import unnamed.SensitiveTextAspect
import org.aspectj.lang.JoinPoint
import android.widget.TextView

@SuppressLint("ViewConstructor")
class PayBindDialog(
    @NonNull activity: Activity,
    private val payType: Int,
    private val callback: (Int) -> Unit,
    private val onBindAction: (() -> Unit)? = null
): BaseCenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_bind_pay
    }

    override fun getMaxWidth(): Int {
        // The width cap is the screen width measured from the application-wide AppContext
        // instance, not from the activity passed in.
        return DensityUtils.getScreenWidth(AppContext.instance)
    }


    /**
     * Binding reports the payType this dialog was built with; the host starts that binding.
     */
    private fun onBindClicked(view: View) {
        // onBindAction runs before the callback and dismiss, so the host's action starts while the
        // popup is still showing.
        onBindAction?.invoke()
        callback.invoke(payType)
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        // Closes without invoking the callback or onBindAction.
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun beforeShow() {
        super.beforeShow()
        // If binding returns null, nothing is styled and neither button gets a listener.
        val mBinding = DataBindingUtil.bind<DialogWithdrawBindPayBinding>(popupImplView)
        mBinding?.apply {
            firstIconIv.setImageResource(if(payType==2)R.mipmap.withdraw_zfb else R.mipmap.withdraw_wx)
            SensitiveTextAspect.aspectOf().aroundSetText(PayBindDialogSetTextTask(setTextState(this@PayBindDialog, descTv, "${if (payType == 2) "zfb;" else "微信"}dk;失败")).linkClosureAndJoinPoint(4112))
            // This text is set on secondIconIv and has a line break between its two parts.
            SensitiveTextAspect.aspectOf().aroundSetText(PayBindTextSetter(setTextState(this@PayBindDialog, secondIconIv, "你的账号当前还未绑定${if (payType == 2) "zfb;" else "微信"} \n绑定成功后方可tx;～")).linkClosureAndJoinPoint(4112))
            bindBtn.setOnClickListener { view -> onBindClicked(view) }
            closeBtn.setOnClickListener { view -> onCloseClicked(view) }
        }
    }

    companion object {
        /** The plain setText that the woven text setters proceed to. */
        @JvmStatic
        fun applyTextToTitle(dialog: PayBindDialog?, view: TextView?, text: CharSequence?, joinPoint: JoinPoint?) {
            view?.text = text
        }
    }
}
