package o

import o.WorkflowContract.Event.Clear

internal class DocumentTasksClearAction internal constructor(
    private val tasks: WorkflowViewModelobserveDocumentTasks1,
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        // Emits on every call; repeated clears are not filtered here.
        tasks.callback.invoke(Clear)
    }
}
