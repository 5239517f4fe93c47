/*
 * Wraps a caller's continuation in a coroutine that hands its final state back to that
 * continuation, either through intercept or by resuming it directly. The wrapped continuation also
 * serves as the caller frame for stack walking.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal open class ContinuationCoroutine<in T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : BaseCoroutine<T>(context, true, true), CoroutineStackFrame {
    @JvmField
    val continuation: Continuation<T> = uCont

    /**
     * Null when the wrapped continuation is not a stack frame, which ends the frame chain at this
     * coroutine.
     */
    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null

    override fun dispatchState(state: Any?) {
        resumeWithResult(intercept(continuation), toResult(state, continuation))
    }

    override fun resumeState(state: Any?) {
        // direct call on the wrapped continuation
        continuation.resumeWith(toResult(state, continuation))
    }

    final override fun isScoped(): Boolean = true
}
