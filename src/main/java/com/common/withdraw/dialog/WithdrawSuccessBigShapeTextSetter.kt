/*
 * Closure whose run casts state to WithdrawSuccessBigDialog, ShapeTextView, text and join point,
 * then calls applyBigButtonText and returns null; a TextView in slot one fails the cast.
 */
package com.common.withdraw.dialog

import com.hjq.shape.view.ShapeTextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class WithdrawSuccessBigShapeTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        WithdrawSuccessBigDialog.applyBigButtonText(
            state[0] as WithdrawSuccessBigDialog,
            state[1] as ShapeTextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
