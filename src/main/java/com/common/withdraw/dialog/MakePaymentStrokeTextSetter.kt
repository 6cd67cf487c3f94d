/*
 * Proceed closure for MakePaymentDialog.applyTextToTextView whose view slot is cast to
 * StrokeTextView, so a plain TextView there throws ClassCastException before any text is applied.
 */
package com.common.withdraw.dialog

import com.garrilix.common.widget.StrokeTextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class MakePaymentStrokeTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MakePaymentDialog.applyTextToTextView(
            state[0] as MakePaymentDialog,
            state[1] as StrokeTextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
