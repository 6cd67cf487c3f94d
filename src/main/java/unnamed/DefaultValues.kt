package unnamed

/** Defaults of values handed between screens. */
object DefaultValues {
    /** The position a screen reports back when its starter gave none. */
    const val POSITION = 0
}
