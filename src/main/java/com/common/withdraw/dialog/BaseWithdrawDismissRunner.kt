package com.common.withdraw.dialog

import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

/**
 * Holds only the fragment and the join point, no view or text, and returns null after
 * dismissAdvice.
 */
class BaseWithdrawDismissRunner(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        BaseWithdrawDialogFragment.dismissAdvice(
            state[0] as BaseWithdrawDialogFragment<*, *>,
            state[1] as JoinPoint,
        )

        return null
    }
}
