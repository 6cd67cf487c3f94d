/*
 * Shows a full-screen popup with a withdrawal amount, a loading message and a progress bar that
 * fills over a configured time, then closes and calls finishListener. Instances are built only
 * through show(), which first closes any earlier popup that is still showing and then records the
 * new one in currentPopup. onDismiss clears that record. Within one popup, onCreate sets the
 * texts, onShow starts the animator, and onTransitionFinished or onDismiss stop it.
 */
package com.common.withdraw.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.view.animation.LinearInterpolator

import androidx.databinding.DataBindingUtil

import com.common.withdraw.R
import com.common.withdraw.databinding.DialogAdTransitionWithdrawCommonBinding
import com.garrilix.common.base.BaseFullScreenPopupView
import com.garrilix.common.model.AppConfigModel
import com.lxj.xpopup.core.BasePopupView

import unnamed.DensityUtils
import unnamed.PopupManager
import unnamed.ResultSupplier
import unnamed.WordFilter
import unnamed.SensitiveTextAspect
import org.aspectj.lang.JoinPoint
import android.widget.TextView

@SuppressLint("ViewConstructor")
class ADTransitionWithdrawDialog
/**
 * Private, so show() is the only way to create and display this popup.
 */
private constructor(
    private val activity:Activity,
    private val amountText:String?,
    private val finishListener: ResultSupplier<Unit>
) : BaseFullScreenPopupView(activity) {

    private var binding: DialogAdTransitionWithdrawCommonBinding? = null
    private var animator: ValueAnimator? = null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            // The amount is put into HTML markup, passed through WordFilter.replaceWords,
            // then rendered with Html.fromHtml.
            SensitiveTextAspect.aspectOf().aroundSetText(ADTransitionWithdrawDialogSetTextTask(setTextState(this@ADTransitionWithdrawDialog, moneyTv, Html.fromHtml(WordFilter.replaceWords("<font color = '#FFDB35'><big>${amountText}</big></font><small><font color='#FFDB35'>yuan;</font></small>")))).linkClosureAndJoinPoint(4112))
            SensitiveTextAspect.aspectOf().aroundSetText(ADTransitionWithdrawTipTextSetter(setTextState(this@ADTransitionWithdrawDialog, loadingTv, "正在dk;，请勿退出")).linkClosureAndJoinPoint(4112))
            progressBar.progress = 0
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ad_transition_withdraw_common
    }

    override fun onShow() {
        super.onShow()
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        // withdraw_ad_transition_time is read as seconds in text form, so "2" gives 2000 ms. A
        // missing config or value uses "1", and text that is not a number makes toFloat throw.
        val time = ((AppConfigModel.config?.withdraw_ad_transition_time ?: "1").toFloat() * 1000).toLong()
        // A time of 0 or less closes the popup and calls the listener straight from onShow, with
        // no animation.
        if(time <= 0){
            onTransitionFinished()
            return
        }

        // Cancels any earlier animator so a repeated onShow never runs two animators on the same
        // bar.
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, 100).apply {
            repeatCount = 0
            duration = time
            interpolator = LinearInterpolator()
        }
        animator?.apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // The linear interpolator makes the bar read about 50 at half the duration, and
                // reaching 100 finishes the transition.
                binding?.progressBar?.progress = if (value >= 100) 100 else value
                if(value >=100){
                    onTransitionFinished()
                }
            }
            start()
        }
    }

    private fun onTransitionFinished(){
        // Nothing happens once the activity is destroyed, so finishListener is not called in that
        // case.
        if (activity.isDestroyed) return
        binding?.progressBar?.progress = 100
        dismiss()
        finishListener.invoke()
    }

    override fun onDismiss() {
        super.onDismiss()
        animator?.cancel()
        // Clears the record only if it still points to this popup. For example, after show(A) and
        // then show(B), A's later onDismiss finds that currentPopup is B and leaves it alone.
        if (currentPopup === this) currentPopup = null
    }
    companion object{
        /** The plain setText that the woven text setters proceed to. */
        @JvmStatic
        fun setLoadingTextAdvice(dialog: ADTransitionWithdrawDialog?, view: TextView?, text: CharSequence?, joinPoint: JoinPoint?) {
            view?.text = text
        }

        /**
         * Tracks the popup on screen so a new show() can close it first; cleared when it closes.
         */
        private var currentPopup: BasePopupView? = null

        @SuppressLint("UseRequireInsteadOfGet")
        fun show(activity:Activity?, amountText:String?, finishListener: ResultSupplier<Unit>?) {
            if(activity == null) return
            // Only a popup that is still showing is dismissed, and its own onDismiss then decides
            // whether to clear currentPopup.
            if(currentPopup?.isShow == true){
                currentPopup?.dismiss()
            }

            val builder = PopupManager.createBuilder(activity).apply {
                // Caps the popup width at the screen width minus 66 dp.
                maxWidth(DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 66f))
                shadowBgColor(Color.parseColor("#d0000000"))
            }
            // Wraps the nullable finishListener so the dialog always has a non-null callback. A
            // null listener makes finishing a no-op.
            val popup = ADTransitionWithdrawDialog(activity, amountText){
                finishListener?.invoke()
            }
            builder.asCustom(popup).show()

            // Recorded after the popup is shown so the next call to show() can find and close it.
            currentPopup = popup
        }
    }
}
