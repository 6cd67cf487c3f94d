/*
 * Ignores the run argument and takes the aspect, text view, text and join point from the inherited
 * state, in that order. It passes them to TextViewAspect.showText.
 */
package unnamed

import android.widget.TextView
import org.aspectj.lang.JoinPoint

internal open class ShowTextAdvice(state: Array<out Any?>) : HookTask(state) {
    override fun run(state: Array<out Any?>): Any? {
        val `this` = this.state[0] as TextViewAspect
        val textView = this.state[1] as TextView
        val text = this.state[2] as CharSequence
        val joinPoint = this.state[3] as JoinPoint

        TextViewAspect.showText(`this`, textView, text, joinPoint)
        return null
    }
}
