/*
 * Converts java.util.Date values to their epoch-millisecond Long and back, and accepts Date and
 * any subclass. deserialize casts its input to Long, so a value that is not a Long makes the cast
 * throw.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter implements ObjectSerializer,ObjectDeserializer{
    @Override
    public final Object serialize(Object value) {
        return Long.valueOf(((Date) value).getTime());
    }

    @Override
    public final boolean supportsType(Class<?> cls) {
        return Date.class.isAssignableFrom(cls);
    }

    @Override
    public final Object deserialize(Object value, Type type) {
        return new Date((Long) value);
    }
}
