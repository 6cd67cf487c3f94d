/*
 * Shows a centered popup with a fixed message and a progress bar that fills from 0 to 100 over a
 * configured time, then closes itself and calls finishListener. onCreate binds the layout and sets
 * the text, onShow starts the animator, and onTransitionFinished and onDismiss end it. The binding
 * and animator fields carry state between these steps.
 */
package com.common.withdraw.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.view.animation.LinearInterpolator

import androidx.databinding.DataBindingUtil

import com.common.withdraw.R
import com.common.withdraw.databinding.DialogAdTransitionRewardBinding
import com.garrilix.common.model.AppConfigModel
import com.lxj.xpopup.core.CenterPopupView

import unnamed.ResultSupplier
import unnamed.SensitiveTextAspect
import org.aspectj.lang.JoinPoint
import android.widget.TextView

@SuppressLint("ViewConstructor")
class ADTransitionRewardDialog
protected constructor(
    private val activity:Activity,
    private val finishListener: ResultSupplier<Unit>
) : CenterPopupView(activity) {

    private var binding: DialogAdTransitionRewardBinding? = null
    private var animator: ValueAnimator? = null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            // The message goes through SensitiveTextAspect.aroundSetText rather than straight onto
            // textView.
            SensitiveTextAspect.aspectOf().aroundSetText(ADTransitionRewardTextSetter(setTextState(this@ADTransitionRewardDialog, textView, "观看ad;，jl;即可dz;")).linkClosureAndJoinPoint(4112))
            progressBar.progress = 0
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ad_transition_reward
    }

    override fun onShow() {
        super.onShow()
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        // reward_ad_transition_time is read as seconds, so "1.5" gives 1500 ms, and a missing
        // config or value falls back to "1", which gives 1000 ms.
        val time = ((AppConfigModel.config?.reward_ad_transition_time ?: "1").toFloat() * 1000).toLong()

        // A time of 0 or less, such as "0", skips the animation and finishes at once from inside
        // onShow.
        if(time <= 0){
            onTransitionFinished()
            return
        }

        // Cancels an animator left from an earlier show, so two animators never drive the bar at
        // once.
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, 100).apply {
            repeatCount = 0
            duration = time
            interpolator = LinearInterpolator()
        }
        animator?.apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // Progress is clamped to 100, and reaching 100 ends the transition.
                binding?.progressBar?.progress = if (value >= 100) 100 else value
                if(value >= 100){
                    onTransitionFinished()
                }
            }
            start()
        }
    }

    private fun onTransitionFinished(){
        // Once the host activity is destroyed, the popup is not dismissed here and finishListener
        // is not called.
        if (activity.isDestroyed) return
        binding?.progressBar?.progress = 100
        dismiss()
        finishListener.invoke()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the animator so no later update can call onTransitionFinished after the popup has
        // closed.
        animator?.cancel()
    }

    companion object {
        /** The plain setText that the woven text setters proceed to. */
        @JvmStatic
        fun setRewardTextAdvice(dialog: ADTransitionRewardDialog?, view: TextView?, text: CharSequence?, joinPoint: JoinPoint?) {
            view?.text = text
        }
    }
}
