/*
 * Text-change callback that forwards each new string unchanged to the screen's event handler as a
 * TextChanged event.
 */
package o

internal class DocumentTasksTextAction(private val tasks: DocumentTasksScreen) : (String) -> Unit {
    override fun invoke(str: String) {
        textChanged(str);
    }
    
    fun textChanged(str: String) {
        tasks.eventHandler().invoke(DocumentTasksContract.Event.TextChanged(str));
    }
}
