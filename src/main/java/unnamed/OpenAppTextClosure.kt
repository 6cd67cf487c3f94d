package unnamed

import android.widget.TextView
import org.aspectj.lang.JoinPoint

/**
 * Closure of the installed-state label: state holds the listener, view, text and join point.
 */
class OpenAppTextClosure(args: Array<Any?>) : JoinPointClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        TextViewAspect.putText(state[0] as TextViewAspect, state[1] as TextView, state[2] as CharSequence, state[3] as JoinPoint)
        return null
    }
}
