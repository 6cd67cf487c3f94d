/*
 * Turns reflected modifiers and classes into signature text under one of three fixed settings.
 * SHORT drops modifiers and exceptions and uses simple names, MIDDLE keeps modifiers and
 * exceptions with simple names, and LONG also writes full names. Parameter and exception lists
 * share one comma-joining loop, and arrays are written as their element type followed by brackets.
 */
package unnamed;

import java.lang.reflect.Modifier;

/** How a signature is written: with or without modifiers, return type and exceptions, short or full type names. */
class SignatureFormat {
    static final SignatureFormat SHORT = new SignatureFormat(false, false);
    static final SignatureFormat MIDDLE = new SignatureFormat(true, false);
    static final SignatureFormat LONG = new SignatureFormat(true, true);

    final boolean verbose;
    final boolean fullNames;

    SignatureFormat(boolean verbose, boolean fullNames) {
        this.verbose = verbose;
        this.fullNames = fullNames;
    }

    String formatModifiers(int modifiers) {
        String text = Modifier.toString(modifiers);
        // Modifier.toString(0) is empty, so no modifiers gives "" and not a lone trailing space.
        return !verbose || text.isEmpty() ? "" : text + " ";
    }

    String formatType(Class<?> type) {
        if (type == null) return "*";
        // A String[][] recurses twice and becomes "String[][]" in SHORT and "java.lang.String[][]"
        // in LONG.
        if (type.isArray()) return formatType(type.getComponentType()) + "[]";
        return fullNames ? type.getName() : type.getSimpleName();
    }

    String formatName(Class<?> type, String name) {
        return type == null ? name : formatType(type);
    }

    void appendParameters(StringBuffer buf, Class[] types) {
        buf.append("(");
        appendTypes(buf, types);
        buf.append(")");
    }

    void appendExceptions(StringBuffer buf, Class[] types) {
        if (!verbose || types == null || types.length == 0) return;
        buf.append(" throws ");
        appendTypes(buf, types);
    }

    private void appendTypes(StringBuffer buf, Class[] types) {
        for (int i = 0; types != null && i < types.length; i++) {
            if (i > 0) buf.append(", ");
            buf.append(formatType(types[i]));
        }
    }
}
