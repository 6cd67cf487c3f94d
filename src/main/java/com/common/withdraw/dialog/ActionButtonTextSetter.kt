/*
 * Proceed closure that hands WithdrawSuccessNewDialog.setActionButtonText its four state slots,
 * cast in order to dialog, ShapeTextView, text and join point; a mismatched slot throws
 * ClassCastException.
 */
package com.common.withdraw.dialog

import com.hjq.shape.view.ShapeTextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class ActionButtonTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        WithdrawSuccessNewDialog.setActionButtonText(
            state[0] as WithdrawSuccessNewDialog,
            state[1] as ShapeTextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
