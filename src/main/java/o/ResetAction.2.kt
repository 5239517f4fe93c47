package o

import o.WorkflowContract.Event.Reset

internal class ResetAction internal constructor(
    private val tasks: WorkflowViewModelobserveDocumentTasks1,
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        // Sends the same Reset instance every call, with no payload.
        tasks.callback.invoke(Reset)
    }
}
