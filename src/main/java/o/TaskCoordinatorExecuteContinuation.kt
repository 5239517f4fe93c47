/*
 * Carries the suspended state of coordinator.execute. On resumption it keeps the incoming result,
 * flags state and re-enters execute with itself as the continuation.
 */
package o

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal final class TaskCoordinatorExecuteContinuation(
    private val coordinator: TaskCoordinator,
    continuation: Continuation<in TaskCoordinatorExecuteContinuation>?
) : ContinuationBase(continuation as Continuation<Any?>?) {
    var state: Int = 0

    /**
     * These slots are for values that execute keeps across a suspension. Nothing in this class
     * reads them.
     */
    var firstSaved: Any? = null
    var result: Any? = null
    var secondSaved: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks the call as a resumption
        this.state = this.state or 0x80000000.toInt()
        return coordinator.execute(null, this)
    }
}
