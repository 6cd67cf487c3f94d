package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class PayBindDialogSetTextTask(
    state: Array<Any?>?
) : JoinPointClosure(state) {
    override fun run(
        state: Array<Any?>?
    ): Any? {
        // Nullable casts let an empty slot through as null, but a value of the wrong type throws
        // ClassCastException.
        val `this` = this.state[0] as PayBindDialog?
        val arg0 = this.state[1] as TextView?
        val arg1 = this.state[2] as CharSequence?
        val jp = this.state[3] as JoinPoint?
        PayBindDialog.applyTextToTitle(
            `this`, arg0, arg1, jp
        )
        return null
    }
}
