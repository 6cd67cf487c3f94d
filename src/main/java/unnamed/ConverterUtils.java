package unnamed;

/** Types that JSON holds as they are: primitives, their boxes and strings. */
public final class ConverterUtils {
    public static boolean isSupported(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Boolean.class || type == Character.class
                || Number.class.isAssignableFrom(type);
    }
}
