/*
 * Unpacks the closure's four-slot state into dialog, text view, text and join point, and forwards
 * them to ADTransitionWithdrawDialog.setLoadingTextAdvice.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class ADTransitionWithdrawDialogSetTextTask(
    state: Array<Any?>?
) : JoinPointClosure(state) {
    override fun run(
        state: Array<Any?>?
    ): Any? {
        // The nullable casts let empty slots through as null, but a slot of another type throws
        // ClassCastException.
        val dialog = this.state[0] as ADTransitionWithdrawDialog?
        val textView = this.state[1] as TextView?
        val text = this.state[2] as CharSequence?
        val joinPoint = this.state[3] as JoinPoint?
        ADTransitionWithdrawDialog.setLoadingTextAdvice(
            dialog, textView, text, joinPoint
        )
        return null
    }
}
