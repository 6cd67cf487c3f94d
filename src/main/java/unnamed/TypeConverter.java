package unnamed;

import java.lang.reflect.Type;

/** Converts a value to a target type, for the types it supports. */
public interface TypeConverter {
    boolean supports(Class<?> type);

    Object convert(Object source, Type type);
}
