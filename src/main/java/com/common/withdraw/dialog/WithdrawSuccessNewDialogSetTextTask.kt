package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class WithdrawSuccessNewDialogSetTextTask(
    state: Array<Any?>?
) : JoinPointClosure(state) {
    override fun run(
        state: Array<Any?>?
    ): Any? {
        // Passes the four slots to setPlainText unchanged, in the order dialog, view, text, join
        // point.
        val `this` = this.state[0] as WithdrawSuccessNewDialog?
        val arg0 = this.state[1] as TextView?
        val arg1 = this.state[2] as CharSequence?
        val jp = this.state[3] as JoinPoint?
        WithdrawSuccessNewDialog.setCaptionText(
            `this`!!, arg0!!, arg1!!, jp!!
        )
        // Callers of run always get null.
        return null
    }
}
