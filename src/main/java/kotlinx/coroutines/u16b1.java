package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

import unnamed.BinaryFunction;

/**
 * Static entry points that forward to u12ff and u190a without changing any argument.
 */
public final class u16b1 {
    public static final ub94 श(u443 scope, CoroutineContext context, CoroutineStart start,
            BinaryFunction<? super u443, ? super kotlin.coroutines.uc9b<? super kotlin.u161f>, ? extends Object> block) {
        return u12ff.श(scope, context, start, block);
    }

    /**
     * Returns Object rather than T. Whatever u12ff.ಛ returns is handed back as is, and the
     * caller's continuation is passed along.
     */
    public static final <T> Object ఔ(CoroutineContext context,
            BinaryFunction<? super u443, ? super kotlin.coroutines.uc9b<? super T>, ? extends Object> block,
            kotlin.coroutines.uc9b<? super T> continuation) {
        return u12ff.ಛ(context, block, continuation);
    }

    /**
     * Declares InterruptedException, so callers must handle the thread being interrupted while
     * u190a.श runs.
     */
    public static final <T> T ಛ(CoroutineContext context,
            BinaryFunction<? super u443, ? super kotlin.coroutines.uc9b<? super T>, ? extends Object> block)
            throws InterruptedException {
        return u190a.श(context, block);
    }

    public static Object གྷ(CoroutineContext context, BinaryFunction block, int i, Object o) throws InterruptedException {
        return u190a.ቝ(context, block, i, o);
    }

    public static ub94 ቝ(u443 scope, CoroutineContext context, CoroutineStart start, BinaryFunction block, int i, Object o) {
        return u12ff.ቝ(scope, context, start, block, i, o);
    }
}
