/*
 * Caches the interceptor-wrapped form of this continuation on first request and, on release, hands
 * that wrapper back to the interceptor and leaves a released marker in the cache.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class BaseContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?,
) : ContinuationBase(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Throws if the frame was built with a null context.
     */
    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[CoroutineInterceptor.KEY]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        // When no interceptor existed, the cached value is this object itself, so nothing is
        // handed back.
        if (intercepted != null && intercepted !== this) {
            context[CoroutineInterceptor.KEY]!!.releaseInterceptedContinuation(intercepted)
        }
        // marks this frame as released
        this.intercepted = ReleasedContinuation
    }
}
