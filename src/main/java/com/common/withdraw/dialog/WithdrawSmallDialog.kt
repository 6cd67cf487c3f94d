/*
 * Shows a full-screen popup confirming a small withdrawal. onCreate dims the window, binds the
 * layout and fills in the amount, user name, avatar and channel text, then uses isDelay to switch
 * between a delayed state and a completed state. Most text is passed through
 * SensitiveTextAspect.aroundSetText with setter closures built from setTextState. The completed
 * state slides a notice tip via startTipAnimation and keeps the AnimatorSet so onDestroy can
 * cancel it.
 */
package com.common.withdraw.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSmallBinding
import com.garrilix.common.model.AppConfigModel
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.DensityUtils
import unnamed.GlideImageLoader
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import unnamed.SensitiveTextAspect
import org.aspectj.lang.JoinPoint
import android.widget.TextView

/**
 * 提现小额  提交成功后弹窗
 * @param money:金额
 * @param isDelay:是否延迟发放（true:延迟发放，false:发放成功）
 * @param delayDesc:延迟发放的弹窗提示
 * @param btnText:按钮的文字
 * @param finishListener:点击按钮的回调
 */
@SuppressLint("ViewConstructor")
class WithdrawSmallDialog(
    activity: Activity,
    private val money: String,
    private val isDelay: Boolean,
    private val delayDesc: String,
    private val btnText: String,
    private val finishListener: () -> Unit
) : FullScreenPopupView(activity) {

    /**
     * Stays null in the delayed state, because only the completed state starts the tip animation;
     * the safe call in onDestroy covers that case.
     */
    var animatorSet: AnimatorSet? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_small
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the tip slide from still running once the popup has been destroyed.
        animatorSet?.cancel()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // The dim is applied only when a backing dialog exists; 0.5 darkens the backdrop to half,
        // and FLAG_DIM_BEHIND makes the window apply it.
        if (dialog != null) {
            val layoutParams = dialog?.window?.attributes
            layoutParams!!.dimAmount = 0.5f
            dialog?.window?.attributes = layoutParams
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        DataBindingUtil.bind<DialogWithdrawSmallBinding>(contentView)?.let {
            SensitiveTextAspect.aspectOf().aroundSetText(WithdrawSmallTitleTextSetter(setTextState(this, it.moneyTv, money)).linkClosureAndJoinPoint(4112))
            // A missing user or a null name falls back to an empty string, as does the avatar URL
            // below.
            SensitiveTextAspect.aspectOf().aroundSetText(WithdrawSmallTextSetter(setTextState(this, it.unameTv, AppConfigModel.config.userData?.uname ?: "")).linkClosureAndJoinPoint(4112))
            val pic = AppConfigModel.config.userData?.pic ?: ""
            GlideImageLoader.loadCircleImage(context, pic, it.avatarIv)
            // isDelay drives three views together: delayed shows the delay background and
            // delayDescTv and hides closeIv, while completed does the reverse.
            it.shapeBg.setBackgroundResource(if (isDelay) R.mipmap.small_delay_withdraw_success_bg else R.mipmap.small_withdraw_success_bg)
            it.delayDescTv.visibility = if (isDelay) View.VISIBLE else View.GONE
            it.closeIv.visibility = if (isDelay) View.GONE else View.VISIBLE
            SensitiveTextAspect.aspectOf().aroundSetText(WithdrawSmallHintTextSetter(setTextState(this, it.delayDescTv, delayDesc)).linkClosureAndJoinPoint(4112))
            SensitiveTextAspect.aspectOf().aroundSetText(WithdrawSmallDialogSetTextTask(setTextState(this, it.channelText, "微信零qian;")).linkClosureAndJoinPoint(4112))
            it.ensureTv.text = btnText
            // Closing skips finishListener, so only the confirm button reports back.
            it.closeIv.setOnClickListener {
                dismiss()
            }
            it.ensureTv.setOnClickListener {
                finishListener.invoke()
                dismiss()

            }
            // Only the completed state builds the notice and starts the animation, and this is
            // what makes animatorSet non-null.
            if (!isDelay){
                // The amount goes in the first font tag in #FD313D and the rest in #4D4C4C;
                // Html.fromHtml turns these tags into coloured spans.
                val notice ="<font color ='#FD313D'>"+money+"yuan;</font>"+"<font color='#4D4C4C'>已经发放至“微信零qian;”，请查收</font>"
                SensitiveTextAspect.aspectOf().aroundSetText(WithdrawSmallTipTextSetter(setTextState(this, it.noticeLayout.noticeTv, Html.fromHtml(notice))).linkClosureAndJoinPoint(4112))

                it.noticeLayout.root.visibility = View.VISIBLE
                val tipView = it.noticeLayout.tipView
                startTipAnimation(tipView)
            }


        }
    }

    /**
     * With play(down).after(3000).after(up), a 3000 ms delay and upAnimator both start at 0, and
     * downAnimator waits for both. Up runs from 0 to 500 ms, moving from -74 dp to +30 dp. The tip
     * then rests until 3000 ms, and down runs from 3000 to 3500 ms, moving to -120 dp.
     */
    private fun startTipAnimation(view: View) {

        animatorSet = AnimatorSet().apply {
            val upAnimator = ObjectAnimator.ofFloat(
                view,
                "translationY",
                -DensityUtils.dp2px(context, 74f).toFloat(),
                DensityUtils.dp2px(context,30f).toFloat()
            ).setDuration(500)
            val downAnimator = ObjectAnimator.ofFloat(
                view,
                "translationY",
                 DensityUtils.dp2px(context,30f).toFloat(),
                -DensityUtils.dp2px(context, 120f).toFloat()
            ).setDuration(500)
            this.play(downAnimator).after(3000).after(upAnimator)
            this.start()
        }
    }

    /**
     * Scales and fades the content in from the centre over the library's animationDuration.
     */
    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(
            this.popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    companion object {
        /** The plain setText that the woven text setters proceed to. */
        @JvmStatic
        fun applyText(dialog: WithdrawSmallDialog?, view: TextView?, text: CharSequence?, joinPoint: JoinPoint?) {
            view?.text = text
        }
    }
}
