/*
 * Converter whose supports check defers to ConverterUtils.isSupported and whose two convert
 * overloads return the source object unchanged.
 */
package unnamed;

import java.lang.reflect.Type;

public final class PassThroughConverter implements ValueConverter, TypeConverter {
    @Override
    public final boolean supports(Class<?> type) {
        return ConverterUtils.isSupported(type);
    }

    @Override
    public final Object convert(Object source) {
        return source;
    }

    /**
     * The target type is ignored, so the result is the same reference as the input.
     */
    @Override
    public final Object convert(Object source, Type type) {
        return source;
    }
}
