/*
 * Defines a closed Char range with step 1 on top of CharProgression, whose constructor is reached
 * because visibility checks are suppressed. Equality treats every empty range as equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class CharRange(
    start: Char,
    endInclusive: Char,
) : CharProgression(
        start = start,
        endInclusive = endInclusive,
        step = 1,
    ),
    ClosedRange<Char> {
    companion object {
        init {
            CharRange('\u0001', '\u0000')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CharRange) return false

        // Any two empty ranges are equal whatever their bounds, so 'z'..'a' equals 'b'..'a'.
        if (isEmpty() && other.isEmpty()) return true
        return first == other.first && last == other.last
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return if (isEmpty()) -1 else 31 * first.code + last.code
    }

    override fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"
    override val endInclusive: Char
        get() = last
    override val start: Char
        get() = first
}
