/*
 * Proceed closure calling WithdrawSuccessBigDialog.applyBigButtonText that casts slot one only to
 * TextView, so any TextView subclass passes; run ignores os and returns null.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class WithdrawSuccessBigTipTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        WithdrawSuccessBigDialog.applyBigButtonText(
            state[0] as WithdrawSuccessBigDialog,
            state[1] as TextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
