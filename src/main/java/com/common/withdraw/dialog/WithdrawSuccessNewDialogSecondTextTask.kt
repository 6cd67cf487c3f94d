package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

/**
 * Same slot layout as WithdrawSuccessNewDialogSetTextTask, but the values go to setTipText instead
 * of setPlainText.
 */
class WithdrawSuccessNewDialogSecondTextTask(
    state: Array<Any?>?
) : JoinPointClosure(state) {
    override fun run(
        state: Array<Any?>?
    ): Any? {
        val `this` = this.state[0] as WithdrawSuccessNewDialog?
        val arg0 = this.state[1] as TextView?
        val arg1 = this.state[2] as CharSequence?
        val jp = this.state[3] as JoinPoint?
        WithdrawSuccessNewDialog.setLineText(
            `this`!!, arg0!!, arg1!!, jp!!
        )
        return null
    }
}
