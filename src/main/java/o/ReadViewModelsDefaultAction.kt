/*
 * Invoking it sends a Close action to the screen's event handler.
 */
package o

internal class ReadViewModelsDefaultAction(
    private val callback: RecurringTransferScreen
) : () -> Unit {
    override fun invoke() {
        callback.eventHandler()
            .invoke(TransferScreenEvent.Action.Close)
    }
}
