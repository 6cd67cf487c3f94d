/*
 * Unpacks three captured state values by position into TextViewTextSetter.adviseSetText when run,
 * ignoring the run arguments and returning null.
 */
package unnamed;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

public class SetTextAspectTask extends HookTask {
    public SetTextAspectTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        TextViewTextSetter.adviseSetText((TextView) this.state[0], (CharSequence) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
