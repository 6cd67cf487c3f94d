/*
 * Holds one woven call's static part, caller, target and arguments. A closure is linked through
 * set$AroundClosure, and proceed runs that closure with its stored state. The describing methods
 * hand off to the static part, which the nested MethodCallSite implements.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** One execution of a woven call: its static part, caller, target and arguments. */
class JoinPointImpl implements ProceedingJoinPoint {
    final JoinPoint.StaticPart staticPart;
    final Object caller;
    final Object target;
    final Object[] args;
    /**
     * Stays null until set$AroundClosure is called; until then proceed has nothing to run.
     */
    AroundClosure closure;

    JoinPointImpl(JoinPoint.StaticPart staticPart, Object caller, Object target, Object[] args) {
        this.staticPart = staticPart;
        this.caller = caller;
        this.target = target;
        this.args = args;
    }

    @Override
    public void set$AroundClosure(AroundClosure closure) {
        this.closure = closure;
    }

    /** Runs the linked closure; without one there is no call to run. */
    @Override
    public Object proceed() throws Throwable {
        // Runs the closure on the state it was built with, so arguments given elsewhere are
        // ignored; the result is the closure's, or null when no closure is linked.
        return closure == null ? null : closure.run(closure.getState());
    }

    /** Woven calls here proceed with the arguments they were called with only. */
    @Override
    public Object proceed(Object[] args) throws Throwable {
        throw new UnsupportedOperationException();
    }

    public Object getThis() { return caller; }
    public Object getTarget() { return target; }
    /**
     * Returns a copy, so changing the returned array leaves the stored arguments unchanged.
     */
    public Object[] getArgs() { return args.clone(); }
    public StaticPart getStaticPart() { return staticPart; }
    public org.aspectj.lang.Signature getSignature() { return staticPart.getSignature(); }
    public org.aspectj.lang.reflect.SourceLocation getSourceLocation() { return staticPart.getSourceLocation(); }
    public String getKind() { return staticPart.getKind(); }
    public String toShortString() { return staticPart.toShortString(); }
    public String toLongString() { return staticPart.toLongString(); }
    /**
     * toString, toShortString and toLongString all come from the static part, so two executions of
     * the same call site print the same.
     */
    @Override public String toString() { return staticPart.toString(); }

    /** The fixed part of a call site: its number, kind ("method-call"), signature and location. */
    static class MethodCallSite implements JoinPoint.StaticPart {
        final int id;
        final String kind;
        final org.aspectj.lang.Signature signature;
        final SourceLocation location;

        MethodCallSite(int id, String kind, org.aspectj.lang.Signature signature, SourceLocation location) {
            this.id = id;
            this.kind = kind;
            this.signature = signature;
            this.location = location;
        }

        public int getId() { return id; }
        public String getKind() { return kind; }
        public org.aspectj.lang.Signature getSignature() { return signature; }
        public org.aspectj.lang.reflect.SourceLocation getSourceLocation() { return null; }
        /**
         * Wraps the signature's short form in the kind; for example, the kind method-call gives
         * method-call(...) around it.
         */
        public String toShortString() { return kind + "(" + signature.toShortString() + ")"; }
        public String toLongString() { return kind + "(" + signature.toLongString() + ")"; }
        @Override public String toString() { return kind + "(" + signature + ")"; }
    }
}
