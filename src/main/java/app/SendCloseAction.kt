/*
 * Callable action that sends a Close navigation event to the handler's event sink.
 */
package app

internal class SendCloseAction(private val handler: ExitHandler) : () -> Unit {
    override fun invoke() {
        handler.eventSink().invoke(ScreenAction.Navigation.Close(true))
    }
}
