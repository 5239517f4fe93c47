/*
 * Wraps each Boolean it is invoked with in a BooleanChanged event and hands it to the tasks
 * callback.
 */
package o

import o.WorkflowContract.Event.BooleanChanged

internal class BooleanAction internal constructor(
    private val tasks: WorkflowViewModelobserveDocumentTasks1,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        dispatch(value)
    }

    fun dispatch(value: Boolean) {
        tasks.callback.invoke(BooleanChanged(value))
    }
}
