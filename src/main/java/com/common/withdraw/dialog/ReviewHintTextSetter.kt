/*
 * Closure that WithdrawSuccessNewDialog builds for its review hint; run casts its four state slots
 * and calls setReviewHint, which assigns the text to the view.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class ReviewHintTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        WithdrawSuccessNewDialog.setReviewHint(
            state[0] as WithdrawSuccessNewDialog,
            state[1] as TextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
