@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.createFailure

/**
 * The base of the compiled coroutine frames that extend it under this name, as the standard library's
 * BaseContinuationImpl runs them: [resumeWith] calls [invokeSuspend] with the raw result (the value, or the failure
 * that kotlin.Result holds), and while a frame finishes without suspending, hands its outcome up to its [completion]
 * frame, ending with a plain resume of the first continuation that is not such a frame.
 */
abstract class ContinuationBase(val completion: Continuation<Any?>?) : Continuation<Any?> {

    /** The context of the completion; a frame without one has none. */
    override val context: CoroutineContext
        get() = completion!!.context

    /** One step of the state machine; returns COROUTINE_SUSPENDED when it suspends. */
    protected abstract fun invokeSuspend(result: Any?): Any?

    /** Hands an intercepted continuation of this frame back to its interceptor once the frame is done. */
    protected open fun releaseIntercepted() {
    }

    open fun create(completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    final override fun resumeWith(result: kotlin.Result<Any?>) {
        var current = this
        var param: Any? = result.fold({ it }, { createFailure(it) })
        while (true) {
            val completion = current.completion!!
            val outcome: Any? = try {
                val outcome = current.invokeSuspend(param)
                if (outcome === COROUTINE_SUSPENDED) return
                outcome
            } catch (exception: Throwable) {
                createFailure(exception)
            }
            current.releaseIntercepted()
            if (completion is ContinuationBase) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(kotlin.Result<Any?>(outcome))
                return
            }
        }
    }

    override fun toString(): String = "Continuation at ${javaClass.name}"
}
