/*
 * Shows a full-screen popup confirming a large withdrawal. onCreate dims the window and binds the
 * layout. It then prints the amount with a plus sign and sets the button and description text
 * through SensitiveTextAspect, using setters built with setTextState. showWaiter decides both the
 * button label and what a click does beyond reporting 2 to callback and dismissing.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSuccessBigBinding
import com.garrilix.common.base.BaseFullScreenPopupView
import com.garrilix.common.webview.WebViewActivity
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.animator.PopupAnimator
import unnamed.ReadProtocolReporter
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import unnamed.SensitiveTextAspect
import org.aspectj.lang.JoinPoint
import android.widget.TextView

/**
 * 提现大额  提交成功后弹窗
 * @param money:金额
 * @param showWaiter:点击按钮后是否跳转客服反馈（true:按钮显示big_btn_text，点击后跳转客服反馈）
 * @param big_desc_text:描述文字
 * @param big_btn_text:按钮的文字
 * @param waiter_url:客服反馈的链接
 * @param callback 回调（2:点击按钮）
 */
@SuppressLint("ViewConstructor")
class WithdrawSuccessBigDialog(
    activity: Activity,
    private val money: String,
    private val showWaiter: Boolean,
    private val big_desc_text: String,
    private val big_btn_text: String,
    private val waiter_url: String,
    private val callback: (Int) -> Unit
) : BaseFullScreenPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_success_big
    }

    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(
            this.popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        if (dialog != null) {
            val layoutParams = dialog?.window?.attributes
            // 0.8 dims the backdrop more heavily than the small dialog's 0.5.
            layoutParams!!.dimAmount = 0.8f
            dialog?.window?.attributes = layoutParams
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        DataBindingUtil.bind<DialogWithdrawSuccessBigBinding>(contentView)?.let {
            // The plus sign is added in front with no other formatting, so money "100" shows as
            // "+100".
            it.moneyTv.text = "+$money"
            // Without showWaiter, big_btn_text is ignored and a fixed label is shown instead.
            SensitiveTextAspect.aspectOf().aroundSetText(WithdrawSuccessBigButtonTextSetter(setTextState(this, it.ensureTv, if (showWaiter) big_btn_text else "继续zq;")).linkClosureAndJoinPoint(4112))
            SensitiveTextAspect.aspectOf().aroundSetText(WithdrawSuccessBigTipTextSetter(setTextState(this, it.bigDescTv, big_desc_text)).linkClosureAndJoinPoint(4112))
            it.ensureTv.setOnClickListener {
                // callback always receives 2, and it runs before dismiss whether or not a web page
                // follows.
                callback.invoke(2)
                dismiss()
                // This path starts WebViewActivity from the popup's context after dismiss, with
                // extras keyed Url, Task and Title. The reporter is called only here, after
                // startActivity.
                if (showWaiter) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("Url", waiter_url)
                    bundle.putString("Task", "Login")
                    bundle.putString("Title", "客服反馈")
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    ReadProtocolReporter.getInstance().report()
                }
            }
        }
    }

    companion object {
        /** The plain setText that the woven text setters proceed to. */
        @JvmStatic
        fun applyBigButtonText(dialog: WithdrawSuccessBigDialog?, view: TextView?, text: CharSequence?, joinPoint: JoinPoint?) {
            view?.text = text
        }
    }
}
