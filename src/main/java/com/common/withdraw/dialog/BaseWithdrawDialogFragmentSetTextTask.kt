package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class BaseWithdrawDialogFragmentSetTextTask(
    state: Array<Any?>?
) : JoinPointClosure(state) {
    override fun run(
        state: Array<Any?>?
    ): Any? {
        // Slot 0 may also hold a subclass of BaseWithdrawDialogFragment; the cast accepts it.
        val `this` = this.state[0] as BaseWithdrawDialogFragment<*, *>?
        val arg0 = this.state[1] as TextView?
        val arg1 = this.state[2] as CharSequence?
        val jp = this.state[3] as JoinPoint?
        BaseWithdrawDialogFragment.setTextAdviceOne(
            `this`, arg0, arg1, jp
        )
        // Always returns null, whatever setTextAdviceTwo does.
        return null
    }
}
