/*
 * Shows a full-screen withdraw-success popup whose texts and look depend on manualReview. onCreate
 * dims the window, binds the layout, and routes each setText through SensitiveTextAspect: for each
 * view it builds a join point from a companion StaticPart, packs dialog, view, text and join point
 * into a closure and passes it to aroundSetText. manualReview then picks the card height, the gray
 * group, the center icon, the hint and the button text. Both clickable views report through
 * callback (1 for close, 2 for the button) and dismiss; the button also opens the customer-service
 * web page when manualReview is set. The companion's StaticParts are built once in its init and
 * shared by every instance.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBinding
import com.hjq.shape.view.ShapeTextView
import com.garrilix.common.base.BaseFullScreenPopupView
import com.garrilix.common.model.AppConfigModel
import com.garrilix.common.webview.WebViewActivity
import com.lxj.xpopup.enums.PopupAnimation
import org.aspectj.lang.JoinPoint
import unnamed.DensityUtils
import unnamed.Factory
import unnamed.LogUtil
import com.lxj.xpopup.animator.PopupAnimator
import unnamed.ReadProtocolReporter
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import unnamed.SensitiveTextAspect

/**
 * 提现成功弹框
 */
@SuppressLint("ViewConstructor")
class WithdrawSuccessNewDialog(
        activity: Activity,
        private val money: String,
        private val manualReview: Boolean = false,
        big_desc_text: String = "",
        private val big_btn_text: String = "",
        private val waiter_url: String = "",
        private val callback: (type:Int)->Unit) : BaseFullScreenPopupView(activity) {
    /**
     * The binding in onCreate is generated from this layout, so its views (titleTv, moneyTv,
     * ensureTv and the others) must exist here.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_success_new
    }

    /**
     * Overrides the popup animation: popupContentView scales and fades in from the center over
     * animationDuration.
     */
    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Dimming applies only when the popup has a dialog; the attributes are changed, written
        // back through the setter so the window applies them, and FLAG_DIM_BEHIND is added so the
        // 0.8 dim amount takes effect.
        if (dialog != null) {
            dialog?.window?.attributes!!.apply {
                dimAmount = 0.8f
                dialog?.window?.attributes = this
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }

        // bind returns null when contentView has no data-binding layout, and ?.run then skips all
        // text, layout and click setup.
        DataBindingUtil.bind<DialogWithdrawSuccessNewBinding>(contentView)?.run {
            // Each setText goes through the text aspect's around advice
            val titleJoinPoint = Factory.makeJoinPointWithArg(titleTextPart, this@WithdrawSuccessNewDialog, titleTv, "微信tx;")
            // The array order (dialog, view, text, join point) must match the slot order the
            // closure casts in run; the same text is also the join point's argument.
            SensitiveTextAspect.aspectOf().aroundSetText(WithdrawSuccessNewDialogSetTextTask(arrayOf<Any?>(this@WithdrawSuccessNewDialog, titleTv, "微信tx;", titleJoinPoint)).linkClosureAndJoinPoint(4112))

            val descJoinPoint = Factory.makeJoinPointWithArg(descTextPart, this@WithdrawSuccessNewDialog, descTv, "微信tx;")
            // descTv gets the same literal as titleTv, but through WechatTextSetter, whose run
            // ends in setWechatText.
            SensitiveTextAspect.aspectOf().aroundSetText(WechatTextSetter(arrayOf<Any?>(this@WithdrawSuccessNewDialog, descTv, "微信tx;", descJoinPoint)).linkClosureAndJoinPoint(4112))

            val bottomJoinPoint = Factory.makeJoinPointWithArg(bottomTextPart, this@WithdrawSuccessNewDialog, bottomText, "tx;成功")
            SensitiveTextAspect.aspectOf().aroundSetText(SuccessTitleTextSetter(arrayOf<Any?>(this@WithdrawSuccessNewDialog, bottomText, "tx;成功", bottomJoinPoint)).linkClosureAndJoinPoint(4112))

            // Prefixes the amount with a plus sign, e.g. money "0.3" gives "+0.3"; the string is
            // used as passed, with no formatting.
            val moneyText = "+$money"
            val moneyJoinPoint = Factory.makeJoinPointWithArg(moneyTextPart, this@WithdrawSuccessNewDialog, moneyTv, moneyText)
            SensitiveTextAspect.aspectOf().aroundSetText(WithdrawSuccessNewDialogSecondTextTask(arrayOf<Any?>(this@WithdrawSuccessNewDialog, moneyTv, moneyText, moneyJoinPoint)).linkClosureAndJoinPoint(4112))

            // Read once here, so a later change to the config's uname is not shown while the popup
            // is open.
            val uname = AppConfigModel.config.userData.uname
            val nameJoinPoint = Factory.makeJoinPointWithArg(nameTextPart, this@WithdrawSuccessNewDialog, nameTv, uname)
            SensitiveTextAspect.aspectOf().aroundSetText(UserNameTextSetter(arrayOf<Any?>(this@WithdrawSuccessNewDialog, nameTv, uname, nameJoinPoint)).linkClosureAndJoinPoint(4112))


            val layoutParams = shapeView.layoutParams
            // Manual review makes the card taller, dp2px of 133 instead of 90; reassigning
            // layoutParams below is what makes the view lay out again with the new height.
            layoutParams.height = DensityUtils.dp2px(context, if (manualReview) 133f else 90f)
            shapeView.layoutParams = layoutParams

            // GONE rather than INVISIBLE, so outside manual review the gray group takes no space.
            grayGroup.visibility = if (manualReview) View.VISIBLE else View.GONE

            centerDotIv.setImageResource(if (manualReview) R.mipmap.icon_withdraw_dialog_gt else R.mipmap.icon_withdraw_dialog_gou)

            // takeIf yields null when manualReview is false, so the elvis falls back to "tx;成功";
            // when true the first literal is shown.
            val reviewHint = "联系客服进行人工审核".takeIf { manualReview } ?: "tx;成功"
            val reviewJoinPoint = Factory.makeJoinPointWithArg(reviewHintPart, this@WithdrawSuccessNewDialog, centerDescTv, reviewHint)
            SensitiveTextAspect.aspectOf().aroundSetText(ReviewHintTextSetter(arrayOf<Any?>(this@WithdrawSuccessNewDialog, centerDescTv, reviewHint, reviewJoinPoint)).linkClosureAndJoinPoint(4112))

            // With manualReview true the button shows big_btn_text even when it is the default
            // empty string, since takeIf tests only manualReview; otherwise "继续zq;" is used.
            val buttonText = big_btn_text.takeIf { manualReview } ?: "继续zq;"
            val ensureJoinPoint = Factory.makeJoinPointWithArg(ensureTextPart, this@WithdrawSuccessNewDialog, ensureTv, buttonText)
            SensitiveTextAspect.aspectOf().aroundSetText(ActionButtonTextSetter(arrayOf<Any?>(this@WithdrawSuccessNewDialog, ensureTv, buttonText, ensureJoinPoint)).linkClosureAndJoinPoint(4112))

            // Close reports type 1 before dismissing, so callback runs while the popup is still
            // showing.
            closeIv.setOnClickListener {
                LogUtil.log("WithdrawSuccessNewDialog", "lottery_withdraw_close_type66")
                callback.invoke(1)
                dismiss()
            }

            // Reports type 2 and dismisses first; only under manual review does it go on to launch
            // WebViewActivity.
            ensureTv.setOnClickListener {
                LogUtil.log("WithdrawSuccessNewDialog", "lottery_withdraw_close_type55")
                callback.invoke(2)
                dismiss()
                if (manualReview) {
                    // 打开客服
                    val intent = Intent(context,WebViewActivity::class.java)
                    // Url carries waiter_url, an empty string when the default is kept; Task and
                    // Title are the same literals on every launch.
                    val bundle = Bundle()
                    bundle.putString("Url",waiter_url)
                    bundle.putString("Task","Login")
                    bundle.putString("Title","客服反馈")
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                    // Reached only on the manual-review path, after startActivity has been called.
                    ReadProtocolReporter.getInstance().report()
                }

            }
        }
    }

    companion object {
        // Static join points of the setText calls in bindContent
        private val titleTextPart: JoinPoint.StaticPart
        private val descTextPart: JoinPoint.StaticPart
        private val bottomTextPart: JoinPoint.StaticPart
        private val moneyTextPart: JoinPoint.StaticPart
        private val nameTextPart: JoinPoint.StaticPart
        private val reviewHintPart: JoinPoint.StaticPart
        private val ensureTextPart: JoinPoint.StaticPart

        /**
         * Runs once when the companion is initialized; all seven parts share one Factory tied to
         * this file name and class.
         */
        init {
            val factory = Factory("WithdrawSuccessNewDialog.kt", WithdrawSuccessNewDialog::class.java)
            // Each part describes a method-call to setText taking a CharSequence and returning
            // void; six of them name TextView as the declaring type.
            titleTextPart = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 58)
            descTextPart = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 59)
            bottomTextPart = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 60)
            moneyTextPart = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 61)
            nameTextPart = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 62)
            reviewHintPart = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 69)
            // Only this part names ShapeTextView as the declaring type, matching ensureTv, which
            // onCreate passes with it.
            ensureTextPart = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "com.hjq.shape.view.ShapeTextView", "java.lang.CharSequence", "text", "", "void"), 70)
        }

        @JvmStatic
        fun bindUserName(dialog: WithdrawSuccessNewDialog, view: TextView, sequence: CharSequence, joinPoint: JoinPoint) {
            view.text = sequence
        }

        /**
         * The ShapeTextView parameter must match the type ActionButtonTextSetter casts slot one
         * to, or that closure would not compile against it.
         */
        @JvmStatic
        fun setActionButtonText(dialog: WithdrawSuccessNewDialog, view: ShapeTextView, sequence: CharSequence, joinPoint: JoinPoint) {
            view.text = sequence
        }

        @JvmStatic
        fun setCaptionText(dialog: WithdrawSuccessNewDialog, view: TextView, sequence: CharSequence, joinPoint: JoinPoint) {
            view.text = sequence
        }

        @JvmStatic
        fun setSuccessTitle(dialog: WithdrawSuccessNewDialog, view: TextView, sequence: CharSequence, joinPoint: JoinPoint) {
            view.text = sequence
        }

        @JvmStatic
        fun setWechatText(dialog: WithdrawSuccessNewDialog, view: TextView, sequence: CharSequence, joinPoint: JoinPoint) {
            view.text = sequence
        }

        @JvmStatic
        fun setReviewHint(dialog: WithdrawSuccessNewDialog, view: TextView, sequence: CharSequence, joinPoint: JoinPoint) {
            view.text = sequence
        }

        @JvmStatic
        fun setLineText(dialog: WithdrawSuccessNewDialog, view: TextView, sequence: CharSequence, joinPoint: JoinPoint) {
            view.text = sequence
        }
    }
}
