package unnamed;

/** Turns a value of the types it supports into a plain JSON value. */
public interface ObjectSerializer {
    Object serialize(Object value);

    boolean supportsType(Class<?> cls);
}
