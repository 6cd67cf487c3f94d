/*
 * Closure built in WithdrawSuccessNewDialog.onCreate for bottomText; run passes the stored dialog,
 * view, text and join point to setSuccessTitle, which only assigns the text.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class SuccessTitleTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        WithdrawSuccessNewDialog.setSuccessTitle(
            state[0] as WithdrawSuccessNewDialog,
            state[1] as TextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
