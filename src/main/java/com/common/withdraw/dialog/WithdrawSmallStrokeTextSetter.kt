/*
 * Proceed closure for WithdrawSmallDialog.applyText whose view slot must hold a StrokeTextView;
 * any other view type stored there fails the cast with ClassCastException.
 */
package com.common.withdraw.dialog

import com.garrilix.common.widget.StrokeTextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class WithdrawSmallStrokeTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        WithdrawSmallDialog.applyText(
            state[0] as WithdrawSmallDialog,
            state[1] as StrokeTextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
