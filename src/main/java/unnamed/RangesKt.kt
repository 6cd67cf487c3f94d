/*
 * Provides clamping and range-building extensions for Int and Long values.
 */
package unnamed

 fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // An inverted bound pair throws, as in 4.coerceIn(5, 3). Otherwise 15.coerceIn(0, 10) gives 10
    // and -2 gives 0.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * 从此值向下迭代到指定的 [to] 值。
 */
fun Int.downTo(to: Int): IntProgression {
    // Step -1 counts down, so 5.downTo(2) yields 5, 4, 3, 2. When to is above the receiver, the
    // progression is empty.
    return IntProgression.fromClosedRange(this, to, -1)
}

/**
 * 创建从该值到 [to] 的范围，[to] 将被排除在返回的范围之外。
 * 如果 [to] 小于或等于该值，则范围为空。
 */
infix fun Int.until(to: Int): IntRange {
    // Int.MIN_VALUE is special-cased because to - 1 would overflow to Int.MAX_VALUE. 3 until 6
    // gives 3..5, and 5 until 5 gives the empty 5..4.
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1)
}

fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

fun Int.coerceAtMost(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}

fun Long.coerceAtMost(maximumValue: Long): Long {
    return if (this > maximumValue) maximumValue else this
}

fun Long.coerceAtLeast(minimumValue: Long): Long {
    return if (this < minimumValue) minimumValue else this
}
