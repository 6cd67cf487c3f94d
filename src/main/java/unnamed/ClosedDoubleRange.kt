/*
 * Represents a closed interval of doubles in which all empty intervals count as equal. hashCode
 * returns -1 for every empty one to stay consistent with equals.
 */
package unnamed

/**
 * @see [ClosedRange] 的 [Double] 实现
 */
private class ClosedDoubleRange(
    override val start: Double,
    override val endInclusive: Double
) : ClosedRange<Double> {

    /**
     * Two empty ranges are equal whatever their bounds, so 5.0..1.0 equals 9.0..2.0. Because
     * isEmpty negates start <= endInclusive, a NaN bound also makes the range empty.
     */
    public override fun equals(other: Any?): Boolean {
        return other is ClosedDoubleRange &&
            (isEmpty() && other.isEmpty() ||
            start == other.start && endInclusive == other.endInclusive)
    }

    public override fun hashCode(): Int {
        return if (isEmpty()) -1 else start.hashCode() * 31 + endInclusive.hashCode()
    }

    public override fun toString(): String = "$start..$endInclusive"

    /**
     * [ClosedRange] 是否为空
     */
    public override fun isEmpty(): Boolean = !(start <= endInclusive)
}
