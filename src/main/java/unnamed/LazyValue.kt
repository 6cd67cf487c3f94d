/*
 * Creates the value on first read under a lock and caches it in a volatile field. It then drops
 * the creator so later reads skip locking.
 */
package unnamed

internal open class LazyValue<out T : Any>(creator: ResultSupplier<T>) {
    private var creator: ResultSupplier<T>? = creator

    @Volatile
    private var instance: T? = null

    val value: T
        get() {
            instance?.let { return it }
            return synchronized(this) {
                instance ?: creator!!().also {
                    instance = it
                    creator = null
                }
            }
        }

    fun getInstance(): T = value
}
