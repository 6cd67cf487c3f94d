/*
 * Closes a nullable Closeable, and attaches any failure from close to an earlier exception as a
 * suppressed one.
 */
package unnamed

import java.io.Closeable

fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->         try {
        close()
    } catch (closeException: Throwable) {
        cause.addSuppressed(closeException)
    }
}
