package unnamed

import kotlin.random.Random

/** Platform hooks before any API check: suppressing does nothing, random is Kotlin's default. */
open class ThrowableBase {
    open fun suppress(cause: Throwable, exception: Throwable) {}

    open fun createRandom(): Random = Random.Default
}
