package unnamed;

/** Base marker of TypeResolver; it declares nothing. */
public interface Resolver {
}
