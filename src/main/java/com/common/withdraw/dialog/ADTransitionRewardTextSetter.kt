/*
 * Proceed closure for setRewardTextAdvice: run ignores its os argument, casts the four stored
 * state slots to dialog, TextView, text and join point, and returns null.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class ADTransitionRewardTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ADTransitionRewardDialog.setRewardTextAdvice(
            state[0] as ADTransitionRewardDialog,
            state[1] as TextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
