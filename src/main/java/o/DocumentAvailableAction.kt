/*
 * Signals document availability: each call reads the provider at that moment, not at construction,
 * and sends the value in a DocumentAvailable event to the tasks callback.
 */
package o

import o.WorkflowContract.Event.DocumentAvailable

internal class DocumentAvailableAction internal constructor(
    private val tasks: WorkflowViewModelobserveDocumentTasks1,
    private val available: DocumentProvider<SydeVioWithCountryCodeScreenStepBuilder>,
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        tasks.callback.invoke(DocumentAvailable(available.get()))
    }
}
