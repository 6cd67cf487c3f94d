/*
 * Unpacks four stored slots in a fixed order and hands them to
 * BaseWithdrawDialogFragment.setTextAdvice; the star projections accept a fragment with any type
 * arguments.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class BaseWithdrawDialogFragmentSetTextTask(
    state: Array<Any?>?
) : JoinPointClosure(state) {
    override fun run(
        state: Array<Any?>?
    ): Any? {
        // The slot order must match how the state array was filled, and null slots pass through
        // unchanged.
        val fragment = this.state[0] as BaseWithdrawDialogFragment<*, *>?
        val textView = this.state[1] as TextView?
        val text = this.state[2] as CharSequence?
        val joinPoint = this.state[3] as JoinPoint?
        BaseWithdrawDialogFragment.setTextAdvice(
            fragment, textView, text, joinPoint
        )
        // Always returns null, whatever setTextAdvice does.
        return null
    }
}
