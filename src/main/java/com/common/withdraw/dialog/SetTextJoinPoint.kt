package com.common.withdraw.dialog

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import unnamed.Factory

/** The call site of a withdraw dialog's TextView.setText, shared by the dialogs' woven text sets. */
private val setTextPart: JoinPoint.StaticPart = Factory("SetTextJoinPoint.kt", TextView::class.java).run {
    makeMethodCallSite("method-call", makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 0)
}

/**
 * The state of a dialog's set-text closure, in the order the closures cast it: the dialog, the view, the text and
 * the join point of the set, which linkClosureAndJoinPoint hands to SensitiveTextAspect.aroundSetText.
 */
internal fun setTextState(dialog: Any, view: TextView, text: CharSequence?): Array<Any?> =
    arrayOf(dialog, view, text, Factory.makeJoinPointWithArg(setTextPart, dialog, view, text))
