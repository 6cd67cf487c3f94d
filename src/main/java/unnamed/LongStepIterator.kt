/*
 * Iterates longs from start toward last, moving by step each time.
 */
package unnamed

class LongStepIterator(start: Long, private val last: Long, private val step: Long) : LongIterator() {
    /**
     * An empty range, for example start 5, last 1 and step 1, begins with nothing remaining.
     */
    private var hasRemaining = if (step > 0) start <= last else start >= last
    private var next = if (hasRemaining) start else last

    override fun hasNext(): Boolean= hasRemaining

    override fun nextLong(): Long {
        val value = next
        if (value == last) {
            // Returning last clears hasRemaining, so a further call throws.
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        } else {
            next += step
        }
        return value
    }
}
