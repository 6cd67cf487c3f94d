/*
 * Defines an inclusive range of longs with step 1 on top of LongProgression. Its internal
 * constructor is reachable only because the file suppresses visibility checks. start and
 * endInclusive simply read the progression's first and last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

public class LongRange(start: Long, endInclusive: Long) :
    LongProgression(start, endInclusive, 1L), ClosedRange<Long> {
    public override fun equals(other: Any?): Boolean {
        if (other is LongRange) {
            // All empty ranges are equal, so 5..3 equals 10..0.
            return isEmpty() && other.isEmpty() || first == other.first && last == other.last
        }
        return false
    }

    public override fun hashCode(): Int {
        // Folds each 64-bit bound into 32 bits by xoring its high half into its low half. For 1..2
        // the value is 31*1+2 = 33.
        return if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()
    }

    public override val endInclusive: Long get() = last
    public override val start: Long get() = first
    public override fun isEmpty(): Boolean = first > last
    public override fun toString(): String {
        return "$first..$last"
    }

    public companion object {
        init {
            LongRange(1L, 0L)
        }
    }
}
