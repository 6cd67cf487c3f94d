/*
 * Proceed closure for WithdrawSmallDialog.applyText with a TextView in slot one; run ignores os,
 * casts all four state slots in order and always returns null.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class WithdrawSmallHintTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        WithdrawSmallDialog.applyText(
            state[0] as WithdrawSmallDialog,
            state[1] as TextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
