/*
 * Forwards the four stored slots to WithdrawSmallDialog.applyText in the order dialog, text view,
 * text, join point, and returns null.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class WithdrawSmallDialogSetTextTask(
    state: Array<Any?>?
) : JoinPointClosure(state) {
    override fun run(
        state: Array<Any?>?
    ): Any? {
        val dialog = this.state[0] as WithdrawSmallDialog?
        val textView = this.state[1] as TextView?
        val text = this.state[2] as CharSequence?
        val joinPoint = this.state[3] as JoinPoint?
        WithdrawSmallDialog.applyText(
            dialog, textView, text, joinPoint
        )
        // The caller of run always receives null, whatever applyText does.
        return null
    }
}
