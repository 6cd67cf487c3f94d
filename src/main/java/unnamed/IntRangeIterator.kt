/*
 * Int iterator that counts from first towards last by step and stops after returning last.
 */
package unnamed

import java.util.NoSuchElementException

class IntRangeIterator(first: Int, last: Int, step: Int) : IntIterator() {
    private val finalElement = last
    /**
     * Empty when step points away from last, e.g. first 5, last 3, step 1.
     */
    private var hasNext = if (step > 0) first <= last else first >= last
    private val step = step
    /**
     * For an empty range next is last, so nextInt throws at once.
     */
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // For 1..3 step 1 this returns 1, 2, 3 and then clears hasNext.
        if (value == finalElement) {
            if (!hasNext) {
                throw NoSuchElementException()
            }
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
