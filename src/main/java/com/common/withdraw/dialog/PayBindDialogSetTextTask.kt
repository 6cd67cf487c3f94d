/*
 * Forwards the dialog, text view, text and join point held in state slots 0 to 3 to
 * PayBindDialog.applyTextToTitle, then yields null.
 */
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
        // A slot holding another type throws ClassCastException here, before applyTextToTitle
        // runs.
        val dialog = this.state[0] as PayBindDialog?
        val textView = this.state[1] as TextView?
        val text = this.state[2] as CharSequence?
        val joinPoint = this.state[3] as JoinPoint?
        PayBindDialog.applyTextToTitle(
            dialog, textView, text, joinPoint
        )
        return null
    }
}
