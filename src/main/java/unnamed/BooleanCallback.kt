package unnamed

/** A one-argument callback, used as a plain function. */
typealias BooleanCallback<P, R> = (P) -> R
