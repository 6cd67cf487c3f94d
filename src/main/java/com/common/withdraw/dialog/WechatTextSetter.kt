/*
 * Closure used for descTv in WithdrawSuccessNewDialog; run casts state in order and calls
 * setWechatText, whose only effect is assigning the text to the view.
 */
package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

class WechatTextSetter(os: Array<Any?>) : JoinPointClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        WithdrawSuccessNewDialog.setWechatText(
            state[0] as WithdrawSuccessNewDialog,
            state[1] as TextView,
            state[2] as CharSequence,
            state[3] as JoinPoint,
        )

        return null
    }
}
