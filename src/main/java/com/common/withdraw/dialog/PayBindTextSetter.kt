/*
 * Proceed closure for PayBindDialog.applyTextToTitle: it reads dialog, TextView, text and join
 * point from state slots zero to three, ignores os, and returns null.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class PayBindTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        PayBindDialog.applyTextToTitle(
            state[0] as PayBindDialog,
            state[1] as TextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
