package unnamed

/** The answer of a request: its data, or null when it failed. */
fun interface RequestCallback<T> {
    fun onResult(result: T?)
}
