package unnamed

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

/** Random over the platform's per-thread generator. */
class PlatformRandom : Random() {
    override fun nextBits(bitCount: Int): Int =
        ThreadLocalRandom.current().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
