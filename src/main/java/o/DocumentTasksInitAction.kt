/*
 * Zero-argument callback that starts the document tasks flow by sending two events to the screen.
 */
package o

internal class DocumentTasksInitAction(private val tasks: DocumentTasksScreen, private val available: ValueHolder<SydeVioWithCountryCodeScreenStepBuilder>) : () -> Unit {
    override fun invoke() {
        initTasks();
    }
    
    /**
     * ProgressChanged(true) is dispatched before SydeVioSelected, so progress is already on when
     * the selection carrying the held builder arrives.
     */
    fun initTasks() {
        tasks.eventHandler().invoke(DocumentTasksContract.Event.ProgressChanged(true));
        tasks.eventHandler().invoke(DocumentTasksContract.Event.SydeVioSelected(available.write()));
    }
}
