/*
 * Declares a no-argument functional interface whose invoke returns a result of type R.
 */
package unnamed

fun interface ResultSupplier<R> : Function<R> {
    operator fun invoke(): R
}
