package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Marks a frame whose intercepted continuation was released: it is complete, so it has no context and takes no result. */
object ReleasedContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: kotlin.Result<Any?>) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
