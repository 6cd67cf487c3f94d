// Compile-only stand-in for a kotlinx-coroutines internal the copied forwarders name under a scrambled name; the served library has no such class and nothing calls it.
package kotlinx.coroutines;

import java.util.concurrent.Future;

public final class u9a6 {
    public static void श(u161f<?> continuation, Future<?> future) {
        throw new UnsupportedOperationException();
    }
}
