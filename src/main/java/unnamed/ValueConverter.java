package unnamed;

/** Converts a value without a target type. */
public interface ValueConverter {
    Object convert(Object source);
}
