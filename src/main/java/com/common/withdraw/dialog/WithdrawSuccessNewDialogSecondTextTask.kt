/*
 * Unpacks four state slots and passes them to WithdrawSuccessNewDialog.setLineText, which takes
 * non-null arguments.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class WithdrawSuccessNewDialogSecondTextTask(
    state: Array<Any?>?
) : JoinPointClosure(state) {
    override fun run(
        state: Array<Any?>?
    ): Any? {
        // The casts keep nulls, but the !! below turns any null slot into a NullPointerException,
        // so setLineText is never called with a missing value.
        val dialog = this.state[0] as WithdrawSuccessNewDialog?
        val textView = this.state[1] as TextView?
        val text = this.state[2] as CharSequence?
        val joinPoint = this.state[3] as JoinPoint?
        WithdrawSuccessNewDialog.setLineText(
            dialog!!, textView!!, text!!, joinPoint!!
        )
        return null
    }
}
