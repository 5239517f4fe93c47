/*
 * Carries the suspended state of coordinator.process. On resumption it keeps the incoming result,
 * flags state and re-enters process with itself as the continuation.
 */
package o

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal final class TaskCoordinatorProcessContinuation(
    private val coordinator: TaskCoordinator,
    continuation: Continuation<in TaskCoordinatorProcessContinuation>?
) : ContinuationBase(continuation as Continuation<Any?>?) {
    var result: Any? = null
    var state: Int = 0

    /**
     * These slots are for values that process keeps across a suspension. Nothing in this class
     * reads them.
     */
    var firstSaved: Any? = null
    var secondSaved: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks the call as a resumption
        this.state = this.state or 0x80000000.toInt()
        return coordinator.process(null, this)
    }
}
