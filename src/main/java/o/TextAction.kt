/*
 * Sends each string it receives as a TextInput event to the tasks callback; invoke simply
 * delegates to dispatch.
 */
package o

import o.WorkflowContract.Event.TextInput

internal class TextAction internal constructor(
    private val tasks: WorkflowViewModelobserveDocumentTasks1,
) : (String) -> Unit {

    override fun invoke(text: String) {
        dispatch(text)
    }

    fun dispatch(text: String) {
        tasks.callback.invoke(TextInput(text))
    }
}
