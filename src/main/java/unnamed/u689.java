package unnamed;

/** The refresh layout as its listeners receive it. */
public interface u689 {
}
