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
        // The array must hold at least four entries, or reading index 3 throws
        // ArrayIndexOutOfBoundsException.
        val `this` = this.state[0] as WithdrawSmallDialog?
        val arg0 = this.state[1] as TextView?
        val arg1 = this.state[2] as CharSequence?
        val jp = this.state[3] as JoinPoint?
        WithdrawSmallDialog.applyText(
            `this`, arg0, arg1, jp
        )
        return null
    }
}
