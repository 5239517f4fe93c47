/*
 * A two-argument suspend block that, when launched in a scope, gets the receiver from
 * TaskCoordinator.write(coordinator) and calls its read with BooleanValues.read(true). It then
 * returns Unit at once and never suspends.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal final class TaskCoordinatorNotifyReceiver(
    private val coordinator: TaskCoordinator,
    continuation: Continuation<in TaskCoordinatorNotifyReceiver>?
) : SuspendBlockBase(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var state: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        CoroutineMarkers.suspended()
        // A null from write throws UninitializedPropertyAccessException, so the receiver must be
        // set before this block runs.
        val receiver = TaskCoordinator.write(coordinator) ?: throw UninitializedPropertyAccessException("")
        receiver.read(BooleanValues.read(true))
        return Unit
    }

    fun run(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Each launch creates a fresh instance with its own state, then starts it with Unit as the
        // input.
        return (create(scope, continuation) as TaskCoordinatorNotifyReceiver).invokeSuspend(Unit)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return run(scope, continuation)
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return TaskCoordinatorNotifyReceiver(coordinator, continuation as Continuation<TaskCoordinatorNotifyReceiver>) as Continuation<Unit>
    }
}
