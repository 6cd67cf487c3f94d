/*
 * Closure body that unpacks the captured aspect, TextView, text and join point from state and
 * passes them to TextViewAspect.applyText, returning null.
 */
package unnamed

import android.widget.TextView
import org.aspectj.lang.JoinPoint

class TextViewUpdater(arguments: Array<Any?>) : JoinPointClosure(arguments) {
    override fun run(args: Array<Any?>?): Any? {
        // state must hold the aspect, view, text and join point in exactly this order; a different
        // order or a shorter array fails on the cast or the index.
        val aspectInstance = this.`state`[0] as TextViewAspect
        val textView = this.`state`[1] as TextView
        val text = this.`state`[2] as CharSequence
        val joinPoint = this.`state`[3] as JoinPoint
        TextViewAspect.applyText(aspectInstance, textView, text, joinPoint)
        return null
    }
}
