/*
 * Describes a method by its modifiers, name, declaring class, parameter and exception types, and
 * return type, and renders these as one signature string through a SignatureFormat. The return
 * type may be passed in or left null, in which case getReturnType resolves it on first use and
 * caches it.
 */
package unnamed;

class MethodSignature extends MemberSignature implements HasReturnType {

    Class<?> returnType;

    MethodSignature(int modifiers, String name, Class<?> declaringClass, Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes, Class<?> returnType) {
        super(modifiers, name, declaringClass, parameterTypes, parameterNames, exceptionTypes);
        this.returnType = returnType;
    }

    /**
     * Appends the parts in a fixed order: modifiers, then the return type and a space only when
     * format.verbose is set, then the declaring class name with its type parameters, a dot, the
     * method name, the parameters and the exceptions.
     */
    @Override
    protected String toSignatureString(SignatureFormat format) {
        StringBuffer buf = new StringBuffer();
        buf.append(format.formatModifiers(getModifiers()));
        if (format.verbose)
            buf.append(format.formatType(getReturnType()));
        if (format.verbose)
            buf.append(" ");
        buf.append(format.formatName(getDeclaringClass(), getTypeParameters()));
        buf.append(".");
        buf.append(getName());
        format.appendParameters(buf, getParameterTypes());
        format.appendExceptions(buf, getExceptionTypes());
        return buf.toString();
    }

    /**
     * A null returnType is filled in from resolveType(6) and kept, so later calls reuse the stored
     * class.
     */
    public Class getReturnType() {
        if (returnType == null)
            returnType = resolveType(6);
        return returnType;
    }
}
