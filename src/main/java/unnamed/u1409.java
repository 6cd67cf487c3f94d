package unnamed;

/**
 * The join-point factory under the name WithdrawalRecordFragment's woven setText uses; the work is Factory's.
 */
public final class u1409 {
    private final Factory factory;

    public u1409(String fileName, Class<?> clazz) {
        factory = new Factory(fileName, clazz);
    }

    public static org.aspectj.lang.u936 ಛ(org.aspectj.lang.JoinPoint.StaticPart staticPart, Object bean, Object view, Object arg) {
        return Factory.makeJoinPointWithArg(staticPart, bean, view, arg);
    }

    public org.aspectj.lang.u936.u936_2 ᚱ(String kind, Signature signature, int line) {
        return factory.makeMethodCallSite(kind, signature, line);
    }

    public Signature ఔ(String modifiers, String name, String type, String params, String names, String exceptions, String ret) {
        return factory.makeMethodSignature(modifiers, name, type, params, names, exceptions, ret);
    }
}
