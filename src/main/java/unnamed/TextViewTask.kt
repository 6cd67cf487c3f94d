/*
 * Hook task that forwards the four saved join-point values to TextViewAspect.changeText.
 */
package unnamed

import android.widget.TextView
import org.aspectj.lang.JoinPoint

class TextViewTask(args: Array<Any?>) : HookTask(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        // state must hold the aspect, the TextView, the new text and the JoinPoint in this order;
        // otherwise a cast throws.
        val state: Array<Any?> = this.state
        TextViewAspect.changeText(
            state[0] as TextViewAspect,
            state[1] as TextView,
            state[2] as CharSequence,
            state[3] as JoinPoint
        )
        // The args parameter is ignored and null is always returned.
        return null
    }
}
