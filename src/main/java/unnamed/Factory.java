/*
 * Builds AspectJ join point objects by hand from string descriptions. A Factory is tied to one
 * declaring class, its class loader and a file name. makeMethodSignature turns a textual method
 * description into a MethodSignature by resolving type names through that loader.
 * makeMethodCallSite then wraps the signature with a running id and a source location into a
 * static part. At run time the static makeJoinPoint methods pair a static part with this and
 * target objects and the call's arguments.
 */
package unnamed;

import java.util.Hashtable;
import java.util.StringTokenizer;

import org.aspectj.lang.Signature;

public final class Factory {
    String fileName;
    Class<?> declaringClass;
    /**
     * Id for the next call site; the post-increment in makeMethodCallSite gives the first site 0,
     * the next 1, and so on.
     */
    int counter;
    ClassLoader classLoader;
    
    /**
     * Maps primitive and void keywords to their Class objects, because Class.forName does not load
     * these names.
     */
    static Hashtable<String, Class<?>> PRIMITIVE_TYPES = new Hashtable<>();

    static {
        PRIMITIVE_TYPES.put("void", void.class);
        PRIMITIVE_TYPES.put("boolean", boolean.class);
        PRIMITIVE_TYPES.put("byte", byte.class);
        PRIMITIVE_TYPES.put("char", char.class);
        PRIMITIVE_TYPES.put("short", short.class);
        PRIMITIVE_TYPES.put("int", int.class);
        PRIMITIVE_TYPES.put("long", long.class);
        PRIMITIVE_TYPES.put("float", float.class);
        PRIMITIVE_TYPES.put("double", double.class);
    }
    
    private static Object[] NO_ARGS = new Object[0];

    public Factory(String fileName, Class clazz) {
        this.fileName = fileName;
        this.declaringClass = clazz;
        this.counter = 0;
        this.classLoader = clazz.getClassLoader();
    }

    /**
     * "*" resolves to null and primitive names come from the table. Any other name is loaded by
     * name, without initialising the class when a loader is given. A name that fails to load does
     * not throw: ClassNotFoundException.class is returned in its place.
     */
    static Class<?> resolveType(String string, ClassLoader classLoader) {
        if (string.equals("*")) {
            return null;
        }
        Class result = PRIMITIVE_TYPES.get(string);
        if (result != null) {
            return result;
        }
        if (classLoader == null) {
            try {
                return Class.forName(string);
            } catch (ClassNotFoundException e) {
                return ClassNotFoundException.class;
            }
        }
        else {
            try {
                return Class.forName(string, false, classLoader);
            } catch (ClassNotFoundException e) {
                return ClassNotFoundException.class;
            }
        }
    }
    
    /**
     * The single argument becomes a one-element args array, even when it is null.
     */
    public static org.aspectj.lang.JoinPoint makeJoinPointWithArg(org.aspectj.lang.JoinPoint.StaticPart staticPart, Object bean,
        Object view, Object args) {
        return new JoinPointImpl(staticPart, bean, view, new Object[] {args});
    }
    
    public static org.aspectj.lang.JoinPoint makeJoinPointNoArgs(org.aspectj.lang.JoinPoint.StaticPart staticPart, Object bean,
        Object view) {
        // All no-argument join points share the one empty array.
        return new JoinPointImpl(staticPart, bean, view, NO_ARGS);
    }

    /**
     * Only the third string, the declaring type, is resolved here; the others pass unchanged to
     * buildMethodSignature.
     */
    public Signature makeMethodSignature(String string, String string2, String string3, String string4, String string5, String string6, String string7) {
        Class class1 = Factory.resolveType(string3, this.classLoader);
        return this.buildMethodSignature(string, string2, class1, string4, string5, string6, string7);
    }

    public Signature buildMethodSignature(String string, String string2, Class class1, String string3, String string4, String string5, String string6) {
        // Modifiers arrive in hexadecimal, so "1a" becomes 26; a non-hex string throws
        // NumberFormatException.
        int n = Integer.parseInt(string, 16);
        // Parameter types, parameter names and exception types are colon-separated lists. An empty
        // string gives zero tokens and so an empty array; "java.lang.CharSequence" gives one type.
        StringTokenizer stringTokenizer = new StringTokenizer(string3, ":");
        int n2 = stringTokenizer.countTokens();
        Class[] arrclass = new Class[n2];
        for (int n3 = 0; n3 < n2; ++n3) {
            arrclass[n3] = Factory.resolveType(stringTokenizer.nextToken(), this.classLoader);
        }
        StringTokenizer stringTokenizer2 = new StringTokenizer(string4, ":");
        int n4 = stringTokenizer2.countTokens();
        String[] arrstring = new String[n4];
        for (int n5 = 0; n5 < n4; ++n5) {
            arrstring[n5] = stringTokenizer2.nextToken();
        }
        StringTokenizer stringTokenizer3 = new StringTokenizer(string5, ":");
        int n6 = stringTokenizer3.countTokens();
        Class[] arrclass2 = new Class[n6];
        for (int n7 = 0; n7 < n6; ++n7) {
            arrclass2[n7] = Factory.resolveType(stringTokenizer3.nextToken(), this.classLoader);
        }
        Class class2 = Factory.resolveType(string6, this.classLoader);
        return new MethodSignature(n, string2, class1, arrclass, arrstring, arrclass2, class2);
    }

    /**
     * The given number becomes the line in the source location, and each call takes the next
     * counter value.
     */
    public org.aspectj.lang.JoinPoint.StaticPart makeMethodCallSite(String string, Signature signature, int n) {
        return new JoinPointImpl.MethodCallSite(this.counter++, string, signature,
                this.makeSourceLocation(n, -1));
    }

    /**
     * The second argument is ignored; only the declaring class, the file name and the line are
     * kept.
     */
    public SourceLocation makeSourceLocation(int n, int n2) {
        return new NameIndexPair(this.declaringClass, this.fileName, n);
    }
}
