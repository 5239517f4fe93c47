/*
 * Turns the host's current task into a UI action. invoke fetches the host's TaskItem, then its
 * TaskType, through dispatcher calls keyed by each object's identity hash. It maps the type to
 * Proceed, Travel or Authorization and passes the result to a callback taken from the same host.
 */
package o

import domain.CallDispatcher

internal class FaceActionLambda(
    private val `$faceSetupAction`: TaskHost
) : () -> Unit {

    override fun invoke() {
        val owner = `$faceSetupAction`
        val task = CallDispatcher.call(
            arrayOf<Any?>(owner), -1157186570, 1157186579, System.identityHashCode(owner)
        ) as TaskItem?

        when (TaskItem.call(
            arrayOf<Any?>(task), 142191668, -142191666, System.identityHashCode(task)
        ) as TaskType?
        ) {
            // Three types share Proceed; a null type or any type not listed falls to else, and
            // nothing is dispatched.
            TaskType.RCA_PAYMENT ->
                dispatch(TaskContract.Ui.Action.Proceed)

            TaskType.TRAVEL_PAYMEMT ->
                dispatch(TaskContract.Ui.Action.Travel)

            TaskType.BTKIDS_U14_LIMITS ->
                dispatch(TaskContract.Ui.Action.Proceed)

            TaskType.BTKIDS_AUTHORIZATION ->
                dispatch(TaskContract.Ui.Action.Authorization)

            TaskType.DESIGNATED_HOLDER_ISSUE_CARD_DELIVERY_CONFIRMATION ->
                dispatch(TaskContract.Ui.Action.Proceed)

            else -> Unit
        }
    }

    // Hands the action to the host's callback
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(action: TaskContract.Ui.Action) {
        // The callback is fetched again on each dispatch rather than stored.
        val owner = `$faceSetupAction`
        (CallDispatcher.call(
            arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner)
        ) as Function1<TaskContract.Ui.Action, Unit>).invoke(action)
    }
}
