/*
 * Navigation-click callback that passes a new DocumentTasksRunCallback bound to the screen to the
 * action handler.
 */
package o

internal class DocumentTasksRunAction(private val module: ActionHandler, private val tasks: DocumentTasksScreen) : () -> Unit {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        module.read(DocumentTasksRunCallback(tasks))
    }
}
