/*
 * Closure carrying the user name: run forwards the four state slots to
 * WithdrawSuccessNewDialog.bindUserName, which sets the TextView's text, and then returns null.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class UserNameTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        WithdrawSuccessNewDialog.bindUserName(
            state[0] as WithdrawSuccessNewDialog,
            state[1] as TextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
