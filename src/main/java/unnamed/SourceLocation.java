package unnamed;

/** Where a call site stands, made by {@link Factory}. */
interface SourceLocation {
}
