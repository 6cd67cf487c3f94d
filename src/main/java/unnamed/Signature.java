package unnamed;

/** Signature made by {@link Factory}. */
public interface Signature extends org.aspectj.lang.uc9b {
}
