package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Static entry points that forward to the served BuildersKt (whose name this class cannot take)
 * without changing any argument.
 */
public final class u16b1 {
    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * Returns Object rather than T. Whatever BuildersKt.withContext returns is handed back as is,
     * and the caller's continuation is passed along.
     */
    public static final <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * Declares InterruptedException, so callers must handle the thread being interrupted while
     * BuildersKt.runBlocking runs.
     */
    public static final <T> T runBlocking(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /**
     * i & 1 marks a left-out context and i & 2 a left-out start, as in the served
     * runBlocking$default and launch$default.
     */
    public static Object runBlocking$default(CoroutineContext context, Function2 block, int i, Object o) throws InterruptedException {
        return BuildersKt.runBlocking((i & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int i, Object o) {
        return BuildersKt.launch(scope, (i & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (i & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
