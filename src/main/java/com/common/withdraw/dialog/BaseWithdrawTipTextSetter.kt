package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

/**
 * The proceed step for setTextAdvice. State holds the fragment, TextView, text and join
 * point; it always returns null.
 */
class BaseWithdrawTipTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        BaseWithdrawDialogFragment.setTextAdvice(
            state[0] as BaseWithdrawDialogFragment<*, *>,
            state[1] as TextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
