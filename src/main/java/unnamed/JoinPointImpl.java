package unnamed;

import org.aspectj.lang.JoinPoint;

/** One execution of a woven call: its static part, caller, target and arguments. */
class JoinPointImpl implements org.aspectj.lang.u125d {
    final JoinPoint.StaticPart staticPart;
    final Object caller;
    final Object target;
    final Object[] args;
    JoinPointClosure closure;

    JoinPointImpl(JoinPoint.StaticPart staticPart, Object caller, Object target, Object[] args) {
        this.staticPart = staticPart;
        this.caller = caller;
        this.target = target;
        this.args = args;
    }

    @Override
    public Object ቝ() {
        return caller;
    }

    /** Runs the linked closure; without one there is no call to run. */
    @Override
    public Object श() throws Throwable {
        return closure == null ? null : closure.run(closure.state);
    }

    public Object getThis() { return caller; }
    public Object getTarget() { return target; }
    public Object[] getArgs() { return args.clone(); }
    public StaticPart getStaticPart() { return staticPart; }
    public org.aspectj.lang.Signature getSignature() { return staticPart.getSignature(); }
    public org.aspectj.lang.reflect.SourceLocation getSourceLocation() { return staticPart.getSourceLocation(); }
    public String getKind() { return staticPart.getKind(); }
    public String toShortString() { return staticPart.toShortString(); }
    public String toLongString() { return staticPart.toLongString(); }
    @Override public String toString() { return staticPart.toString(); }

    /** The fixed part of a call site: its number, kind ("method-call"), signature and location. */
    static class MethodCallSite implements org.aspectj.lang.u936.u936_2 {
        final int id;
        final String kind;
        final org.aspectj.lang.Signature signature;
        final SourceLocation location;

        MethodCallSite(int id, String kind, org.aspectj.lang.uc9b signature, SourceLocation location) {
            this.id = id;
            this.kind = kind;
            this.signature = signature;
            this.location = location;
        }

        public int getId() { return id; }
        public String getKind() { return kind; }
        public org.aspectj.lang.Signature getSignature() { return signature; }
        public org.aspectj.lang.reflect.SourceLocation getSourceLocation() { return null; }
        public String toShortString() { return kind + "(" + signature.toShortString() + ")"; }
        public String toLongString() { return kind + "(" + signature.toLongString() + ")"; }
        @Override public String toString() { return kind + "(" + signature + ")"; }
    }
}
