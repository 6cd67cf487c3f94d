/*
 * Finds the last element that a stepped Int or Long progression reaches from start toward
 * endInclusive; a zero step throws.
 */
package unnamed

private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c) - mod(b, c), c)
}

/**
 * Kotlin's % keeps the dividend's sign, so -1 % 3 is -1; adding the divisor gives 2.
 */
private fun mod(a: Int, b: Int): Int {
    val mod: Int = a % b
    return if (mod >= 0) mod else mod + b
}

public fun getProgressionLastElement(start: Int, endInclusive: Int, step: Int): Int {
    // For start 1, end 9 and step 3, (0 - 1) mod 3 is 2, so the last element is 7.
    if (step > 0) {
        return if (start >= endInclusive) endInclusive else endInclusive - differenceModulo(
            endInclusive,
            start,
            step
        )
    }
    // For start 10, end 1 and step -4, (2 - 1) mod 4 is 1, so the last element is 2.
    if (step < 0) {
        return if (start <= endInclusive) endInclusive else endInclusive + differenceModulo(
            start,
            endInclusive,
            -step
        )
    }
    throw IllegalArgumentException("Step is zero.")
}

private fun differenceModulo(a: Long, b: Long, c: Long): Long {
    return mod(mod(a, c) - mod(b, c), c)
}

private fun mod(a: Long, b: Long): Long {
    val mod: Long = a % b
    return if (mod >= 0) mod else mod + b
}

public fun getProgressionLastElement(start: Long, endInclusive: Long, step: Long): Long {
    if (step > 0) {
        return if (start >= endInclusive) endInclusive else endInclusive - differenceModulo(
            endInclusive,
            start,
            step
        )
    }
    if (step < 0) {
        return if (start <= endInclusive) endInclusive else endInclusive + differenceModulo(
            start,
            endInclusive,
            -step
        )
    }
    throw IllegalArgumentException("Step is zero.")
}
