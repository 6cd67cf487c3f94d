// Compile-only stand-in for a kotlinx-coroutines internal the copied forwarders name under a scrambled name; the served library has no such class and nothing calls it.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.uc9b;

import unnamed.BinaryFunction;

public final class u12ff {
    public static ub94 श(u443 scope, CoroutineContext context, CoroutineStart start,
            BinaryFunction<? super u443, ? super uc9b<? super kotlin.u161f>, ? extends Object> block) {
        throw new UnsupportedOperationException();
    }

    public static <T> Object ಛ(CoroutineContext context,
            BinaryFunction<? super u443, ? super uc9b<? super T>, ? extends Object> block, uc9b<? super T> continuation) {
        throw new UnsupportedOperationException();
    }

    public static ub94 ቝ(u443 scope, CoroutineContext context, CoroutineStart start, BinaryFunction block, int i, Object o) {
        throw new UnsupportedOperationException();
    }
}
