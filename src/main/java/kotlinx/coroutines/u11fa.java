package kotlinx.coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.coroutines.CoroutineContext;

/**
 * Each method only forwards to u15b8 or u9a6 with the same arguments and adds no logic of its own.
 */
public final class u11fa {
    public static final ucaf श(ub94 job) {
        return u15b8.श(job);
    }

    public static final void ఔ(u161f<?> continuation, Future<?> future) {
        u9a6.श(continuation, future);
    }

    public static final void ಛ(CoroutineContext context, CancellationException e) {
        u15b8.ಛ(context, e);
    }

    /**
     * The extra int and Object arguments are passed through unchanged.
     */
    public static void གྷ(CoroutineContext context, CancellationException e, int i, Object o) {
        u15b8.གྷ(context, e, i, o);
    }

    public static ucaf ቝ(ub94 job, int i, Object o) {
        return u15b8.ቝ(job, i, o);
    }

    public static final void ᚱ(CoroutineContext context) {
        u15b8.ఔ(context);
    }

    public static final void ᤊ(ub94 job) {
        u15b8.ᚱ(job);
    }
}
