package kotlinx.coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.coroutines.CoroutineContext;

/**
 * Each method only forwards to the served JobKt (whose name this class cannot take) with the same
 * arguments and adds no logic of its own.
 */
public final class u11fa {
    public static final CompletableJob Job(Job job) {
        return JobKt.Job(job);
    }

    public static final void cancelFutureOnCancellation(CancellableContinuation<?> continuation, Future<?> future) {
        JobKt.cancelFutureOnCancellation(continuation, future);
    }

    public static final void cancel(CoroutineContext context, CancellationException e) {
        JobKt.cancel(context, e);
    }

    /**
     * i & 1 marks a left-out exception, as in the served cancel$default.
     */
    public static void cancel$default(CoroutineContext context, CancellationException e, int i, Object o) {
        JobKt.cancel(context, (i & 1) != 0 ? null : e);
    }

    public static CompletableJob Job$default(Job job, int i, Object o) {
        return JobKt.Job((i & 1) != 0 ? null : job);
    }

    public static final void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static final void ensureActive(Job job) {
        JobKt.ensureActive(job);
    }
}
