// Compile-only stand-in for a kotlinx-coroutines internal the copied forwarders name under a scrambled name; the served library has no such class and nothing calls it.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public final class u15b8 {
    public static ucaf श(ub94 job) {
        throw new UnsupportedOperationException();
    }

    public static void ಛ(CoroutineContext context, CancellationException e) {
        throw new UnsupportedOperationException();
    }

    public static void གྷ(CoroutineContext context, CancellationException e, int i, Object o) {
        throw new UnsupportedOperationException();
    }

    public static ucaf ቝ(ub94 job, int i, Object o) {
        throw new UnsupportedOperationException();
    }

    public static void ఔ(CoroutineContext context) {
        throw new UnsupportedOperationException();
    }

    public static void ᚱ(ub94 job) {
        throw new UnsupportedOperationException();
    }
}
