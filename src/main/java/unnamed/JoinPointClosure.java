package unnamed;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure of a woven call: holds the call's state, whose last slot is the join point. Linking
 * (aspectjrt's AroundClosure.linkClosureAndJoinPoint) hands the join point this closure, so
 * proceeding on it runs the call.
 */
public abstract class JoinPointClosure extends AroundClosure {
    public JoinPointClosure(Object[] state) {
        super(state);
    }
}
