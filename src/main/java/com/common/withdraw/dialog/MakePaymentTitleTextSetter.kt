/*
 * Closure whose run casts state to MakePaymentDialog, TextView, CharSequence and JoinPoint and
 * passes them to applyTextToTextView; the os parameter is ignored and null is returned.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class MakePaymentTitleTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MakePaymentDialog.applyTextToTextView(
            state[0] as MakePaymentDialog,
            state[1] as TextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
