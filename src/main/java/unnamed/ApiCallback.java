package unnamed;

/** The name most callers give ConfigCallback: the same two results. */
public interface ApiCallback extends ConfigCallback {
}
