/*
 * Abstract resolver that maps a data list and a position to a view type.
 */
package unnamed

abstract class ItemTypeResolver<T> {
    abstract fun resolve(
        data: List<T>,
        position: Int,
    ): Int

    fun getItemViewType(position: Int): Int = throw NullPointerException()
}
