// Compile-only stand-in for a kotlinx-coroutines internal the copied forwarders name under a scrambled name; the served library has no such class and nothing calls it.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.uc9b;

import unnamed.BinaryFunction;

public final class u190a {
    public static <T> T श(CoroutineContext context,
            BinaryFunction<? super u443, ? super uc9b<? super T>, ? extends Object> block) throws InterruptedException {
        throw new UnsupportedOperationException();
    }

    public static Object ቝ(CoroutineContext context, BinaryFunction block, int i, Object o) throws InterruptedException {
        throw new UnsupportedOperationException();
    }
}
