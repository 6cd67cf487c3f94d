package unnamed;

/** Base marker of ContentPaddingProvider; it declares nothing. */
public interface ContentBounds {
}
