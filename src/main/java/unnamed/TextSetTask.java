/*
 * Advice closure that takes the TextView, the text and the JoinPoint from its stored state, in
 * that order, and passes them to TextViewTextSetter.adviseSetText. It ignores its run arguments
 * and returns null.
 */
package unnamed;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

public class TextSetTask extends JoinPointClosure {
    public TextSetTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TextViewTextSetter.adviseSetText(
                (TextView) state[0],
                (CharSequence) state[1],
                (JoinPoint) state[2]
        );
        return null;
    }
}
