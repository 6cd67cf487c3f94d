/*
 * Proceed closure for MakePaymentDialog.applyTextToTextView whose slot one must hold a
 * ShapeTextView; run casts all four state slots, makes the call and returns null.
 */
package com.common.withdraw.dialog

import com.hjq.shape.view.ShapeTextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class MakePaymentShapeTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MakePaymentDialog.applyTextToTextView(
            state[0] as MakePaymentDialog,
            state[1] as ShapeTextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
