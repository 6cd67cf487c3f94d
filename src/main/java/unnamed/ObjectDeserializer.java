package unnamed;

import java.lang.reflect.Type;

/** Turns a plain JSON value back into a value of the given type. */
public interface ObjectDeserializer {
    Object deserialize(Object value, Type type);
}
