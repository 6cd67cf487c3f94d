package com.garrilix.qwdp.ui.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.JoinPointClosure

// Around-advice closure that forwards the captured arguments to the woven text-setting body.
class AddLvXingDialogTextTask(
    parameterValues: Array<Any?>
) : JoinPointClosure(parameterValues) {

    override fun run(args: Array<Any?>): Any? {
        // The state order is fixed: dialog, TextView, text, JoinPoint. A different order fails the
        // casts with ClassCastException.
        val values = state
        AddLvXingDialog.setTextAdvice(
            values[0] as AddLvXingDialog,
            values[1] as TextView,
            values[2] as CharSequence,
            values[3] as JoinPoint
        )
        // The advised call gives no result, so null is returned.
        return null
    }
}
