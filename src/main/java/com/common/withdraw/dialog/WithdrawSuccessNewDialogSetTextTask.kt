/*
 * Unpacks four state slots and forwards them to WithdrawSuccessNewDialog.setCaptionText, returning
 * null.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class WithdrawSuccessNewDialogSetTextTask(
    state: Array<Any?>?
) : JoinPointClosure(state) {
    override fun run(
        state: Array<Any?>?
    ): Any? {
        // Every slot must be non-null, because the !! asserts throw NullPointerException on the
        // first missing value, in slot order, before setCaptionText runs.
        val dialog = this.state[0] as WithdrawSuccessNewDialog?
        val textView = this.state[1] as TextView?
        val text = this.state[2] as CharSequence?
        val joinPoint = this.state[3] as JoinPoint?
        WithdrawSuccessNewDialog.setCaptionText(
            dialog!!, textView!!, text!!, joinPoint!!
        )
        return null
    }
}
