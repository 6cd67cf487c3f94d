package unnamed;

/**
 * Around closure of a woven call: holds the call's state, whose last slot is the join point. Linking
 * hands the join point this closure, so proceeding on it runs the call.
 */
public abstract class JoinPointClosure {
    protected Object[] state;

    public JoinPointClosure(Object[] state) {
        this.state = state;
    }

    public abstract Object run(Object[] args) throws Throwable;

    public org.aspectj.lang.u125d linkClosureAndJoinPoint(int flags) {
        JoinPointImpl joinPoint = (JoinPointImpl) state[state.length - 1];
        joinPoint.closure = this;
        return joinPoint;
    }
}
