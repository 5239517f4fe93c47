/*
 * Helpers that run a suspend block straight away on the caller's thread. runSuspendBlock reports
 * the outcome to a given continuation. The two scope extensions first try to complete their scope
 * and then return a value, the suspension marker or an exception.
 */
@file:JvmName("SuspendBlocks")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package common

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Runs [block] on [receiver] right away in the caller's thread and resumes [completion]
 * with its outcome, unless the block suspends.
 */
fun <R, T> runSuspendBlock(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    // The continuation returned by the probe, not the raw completion, is the one handed to the
    // block and resumed.
    val actualCompletion = CoroutineProbes.probeCreated(completion)
    val value = try {
        val context = completion.context
        // The state returned by update is put back in the finally block, even if the block throws.
        val oldState = ThreadContexts.update(context, null)
        try {
            // Blocks that are not SuspendLambdaBase go through invokeWrapped; the others are
            // called directly as two-argument functions with the receiver and the continuation.
            if (block !is SuspendLambdaBase) {
                SuspendIntrinsics.invokeWrapped(block, receiver, actualCompletion)
            } else {
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
            }
        } finally {
            ThreadContexts.restore(context, oldState)
        }
    } catch (e: Throwable) {
        // Any throwable from the block or from the restore step becomes a failure result instead
        // of reaching the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A block that suspended resumes the continuation itself later, so nothing is done here.
    if (value !== SuspendIntrinsics.suspendedMarker()) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs [block] on [receiver] directly in this scope and returns its completed value,
 * the suspension marker, or throws the failure it ended with.
 */
fun <T, R> ScopedCoroutine<in T>.invokeAndCheck(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result: Any? = try {
        if (block !is SuspendLambdaBase) {
            SuspendIntrinsics.invokeWrapped(block, receiver, this as Continuation<T>)
        } else {
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
        }
    } catch (e: Throwable) {
        // The exception is wrapped so that tryComplete stores it as the scope's failure state.
        FailedState(e)
    }
    if (result === SuspendIntrinsics.suspendedMarker()) return SuspendIntrinsics.suspendedMarker()
    val state = tryComplete(result)
    // A PENDING state from tryComplete is reported to the caller as suspension.
    if (state === JobStates.PENDING) return SuspendIntrinsics.suspendedMarker()
    if (state is FailedState) {
        val frame = delegate
        // With stack-trace recovery on and a CoroutineStackFrame delegate, the cause is rethrown
        // with recovered frames; otherwise it is rethrown unchanged.
        throw if (DebugSettings.recoverStackTraces()) {
            if (frame !is CoroutineStackFrame) state.cause else StackTraceRecovery.recover(state.cause, frame)
        } else state.cause
    }
    return JobStates.unbox(state)
}

/**
 * Like [invokeAndCheck], but a timeout raised by this very scope is not rethrown:
 * the block's own result is returned instead.
 */
fun <T, R> ScopedCoroutine<in T>.invokeAndResume(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result: Any? = try {
        if (block !is SuspendLambdaBase) {
            SuspendIntrinsics.invokeWrapped(block, receiver, this as Continuation<T>)
        } else {
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
        }
    } catch (e: Throwable) {
        FailedState(e)
    }
    if (result === SuspendIntrinsics.suspendedMarker()) return SuspendIntrinsics.suspendedMarker()
    val state = tryComplete(result)
    return when {
        state === JobStates.PENDING -> SuspendIntrinsics.suspendedMarker()
        state is FailedState -> {
            val cause = state.cause
            // Only a TimeoutCancellationException raised by this very scope is held back; every
            // other failure is rethrown.
            if (cause !is TimeoutCancellationException || cause.coroutine !== this) {
                val frame = delegate
                throw if (DebugSettings.recoverStackTraces()) {
                    if (frame !is CoroutineStackFrame) state.cause else StackTraceRecovery.recover(state.cause, frame)
                } else state.cause
            }
            // On this scope's own timeout, the block's own exception is rethrown, while a value
            // the block returned, such as 5, is returned unchanged and not unboxed.
            if (result is FailedState) {
                val frame = delegate
                throw if (DebugSettings.recoverStackTraces()) {
                    if (frame !is CoroutineStackFrame) result.cause else StackTraceRecovery.recover(result.cause, frame)
                } else result.cause
            }
            result
        }
        else -> JobStates.unbox(state)
    }
}
