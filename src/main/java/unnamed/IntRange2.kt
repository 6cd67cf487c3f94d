/*
 * Builds a closed Int range with step one on IntProgression; the file-level suppression lets it
 * call IntProgression's internal constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal class IntRange2(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last
    /**
     * Every empty range equals every other and hashes to -1, so 5..2 equals 1..0.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange2 && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)
    override fun isEmpty(): Boolean = first > last
    override fun toString(): String = "$first..$last"
    companion object {
        /** An empty range of values of type Int. */
        val EMPTY = IntRange2(1, 0)
    }
}
