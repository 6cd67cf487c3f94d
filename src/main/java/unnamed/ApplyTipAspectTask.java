/*
 * Unpacks four captured state values by position into TextColorBuilder.applyText when run; the run
 * arguments are ignored and null is returned.
 */
package unnamed;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

public class ApplyTipAspectTask extends HookTask {
    public ApplyTipAspectTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        TextColorBuilder.applyText((TextColorBuilder) this.state[0], (TextView) this.state[1], (CharSequence) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
