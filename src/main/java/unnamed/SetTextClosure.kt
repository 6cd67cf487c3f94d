/*
 * When run, passes state slots 0 to 3 (listener, view, text, join point) to
 * TextViewAspect.setTextOnFail and ignores args.
 */
package unnamed

import android.widget.TextView
import org.aspectj.lang.JoinPoint

class SetTextClosure(os: Array<Any>) : JoinPointClosure(os) {
    override fun run(args: Array<Any>): Any? {
        TextViewAspect.setTextOnFail(state[0] as TextViewAspect, state[1] as TextView, state[2] as CharSequence, state[3] as JoinPoint)
        return null
    }
}
