/*
 * Proceed closure for ADTransitionWithdrawDialog.setLoadingTextAdvice: run ignores os, casts state
 * slots zero to three to dialog, TextView, text and join point, and always returns null.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class ADTransitionWithdrawTipTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ADTransitionWithdrawDialog.setLoadingTextAdvice(
            state[0] as ADTransitionWithdrawDialog,
            state[1] as TextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
