package unnamed

internal open class LazyValue<out T : Any>(creator: ResultSupplier<T>) {
    private var creator: ResultSupplier<T>? = creator

    @Volatile
    private var value: T? = null

    val value2: T
        get() {
            value?.let { return it }
            // Double-checked locking runs creator once; if it throws, the next read retries.
            return synchronized(this) {
                value ?: creator!!().also {
                    value = it
                    creator = null
                }
            }
        }

    fun getInstance(): T = value2
}
