/*
 * Runs one view event through the activity's event handler as a two-argument suspend lambda. The
 * untyped invoke casts its arguments, and the typed invoke builds a fresh instance through create
 * and resumes it at once with a successful Unit.
 */
package o

import shared.ViewEvents

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal class CertPathReadContinuation(
    private val activity: HostActivity,
    continuation: Continuation<in CertPathReadContinuation>?
) : CoroutineLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Filled by create on the new instance and cast to ViewEvents.Event in invokeSuspend.
     */
    private var event: Any? = null

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        result.getOrThrow()
        val event = this.event as ViewEvents.Event
        activity.eventHandler.handle(event)
        return Unit
    }

    fun invoke(event: ViewEvents.Event, continuation: Continuation<in Unit>): Any? =
        (create(event, continuation) as CertPathReadContinuation).invokeSuspend(kotlin.Result.success(Unit))

    override fun invoke(p1: Any?, p2: Any?): Any? =
        invoke(p1 as ViewEvents.Event, p2 as Continuation<in Unit>)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = CertPathReadContinuation(activity, completion as Continuation<in CertPathReadContinuation>)
        continuation.event = value
        return continuation
    }
}
