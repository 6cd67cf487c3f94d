/*
 * Starts coroutines by wrapping a continuation with the interceptor from its context through
 * intercepted(), then resuming it with Unit in cancellable mode. That mode uses internal coroutine
 * API, hence the opt-in. The three starters differ only in what they start: an existing
 * continuation, a suspend lambda with a receiver, or one without.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

// A failure while starting is delivered to the given completion instead of being thrown
internal fun Continuation<Unit>.startCoroutineSafely(completion: Continuation<*>) {
    // The receiver is already a created continuation, so only interception and the first resume
    // happen here.
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
    }
}

/**
 * onCancellation is forwarded unchanged to resumeCancellableWith.
 */
internal fun <R, T> (suspend (R) -> T).startCoroutineCancellableSafely(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
    }
}

internal fun <T> (suspend () -> T).startCoroutineNoReceiver(completion: Continuation<T>) {
    try {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
    }
}
