/*
 * Defines a generic inclusive range, so both ends count as inside it; for example, start 3 and
 * endInclusive 3 contains 3, while start 5 and endInclusive 2 is empty.
 */
package unnamed

public interface ClosedRange<T: Comparable<T>> {

    public val start: T

    public val endInclusive: T

    public operator fun contains(value: T): Boolean = value >= start && value <= endInclusive

    public fun isEmpty(): Boolean = start > endInclusive
}
