/*
 * A suspend block that starts the coordinator's task once. The first pass gets the task through
 * TaskCoordinator.taskOf, moves state to 1 and calls task.run. If that suspends, the resumed pass
 * skips straight to returning Unit.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal final class TaskCoordinatorRunTask(
    private val coordinator: TaskCoordinator,
    continuation: Continuation<in TaskCoordinatorRunTask>?
) : SuspendBlockBase(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Coroutine label: 0 before the task is started, 1 once it was started
    var state: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.suspended()
        if (state == 0) {
            // A null task throws UninitializedPropertyAccessException and leaves state at 0.
            val task = TaskCoordinator.taskOf(coordinator) ?: throw UninitializedPropertyAccessException("")
            // State is set before run, so a resumption after a suspension does not start the task
            // again.
            state = 1
            // The identity check against the marker separates a real suspension from a run that
            // finished directly.
            if (task.run(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    fun write(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(scope, continuation) as TaskCoordinatorRunTask).invokeSuspend(Unit)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return write(scope, continuation)
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return TaskCoordinatorRunTask(coordinator, continuation as Continuation<TaskCoordinatorRunTask>) as Continuation<Unit>
    }
}
