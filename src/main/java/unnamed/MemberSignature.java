/*
 * Holds a member's signature details, fixed at construction, and exposes them through getters. A
 * subclass only supplies toSignatureString. toShortString, toString and toLongString each call it
 * with the SHORT, MIDDLE or LONG format, so all text output comes from that one method.
 */
package unnamed;

import org.aspectj.lang.Signature;

/** Signature of a member: modifiers, name, declaring class, parameters and exceptions. */
abstract class MemberSignature implements Signature {
    final int modifiers;
    final String name;
    final Class<?> declaringClass;
    /**
     * The three arrays are stored as passed in, and the getters return those same arrays. A change
     * made through one reference shows through every other.
     */
    final Class[] parameterTypes;
    final String[] parameterNames;
    final Class[] exceptionTypes;

    MemberSignature(int modifiers, String name, Class<?> declaringClass, Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringClass = declaringClass;
        this.parameterTypes = parameterTypes;
        this.parameterNames = parameterNames;
        this.exceptionTypes = exceptionTypes;
    }

    /**
     * The only subclass hook. The SHORT, MIDDLE and LONG texts all depend on how it reads the
     * stored fields.
     */
    protected abstract String toSignatureString(SignatureFormat format);

    /** Types are given to the constructor, so there is no text left to resolve them from. */
    Class<?> resolveType(int index) {
        return null;
    }

    public int getModifiers() { return modifiers; }
    public String getName() { return name; }
    public Class getDeclaringType() { return declaringClass; }
    /**
     * A null declaring class gives a null name here instead of an exception.
     */
    public String getDeclaringTypeName() { return declaringClass == null ? null : declaringClass.getName(); }
    Class<?> getDeclaringClass() { return declaringClass; }
    String getTypeParameters() { return getDeclaringTypeName(); }
    Class[] getParameterTypes() { return parameterTypes; }
    Class[] getExceptionTypes() { return exceptionTypes; }

    public String toShortString() { return toSignatureString(SignatureFormat.SHORT); }
    public String toLongString() { return toSignatureString(SignatureFormat.LONG); }
    @Override public String toString() { return toSignatureString(SignatureFormat.MIDDLE); }
}
