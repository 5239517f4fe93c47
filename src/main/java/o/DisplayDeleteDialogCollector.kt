/*
 * Passes each collected delete-dialog value, null included, to ViewModelHost.showMessage for the
 * host.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class DisplayDeleteDialogCollector(private val host: ViewModelHost) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        show(value)
    }

    fun show(message: String?): Any {
        ViewModelHost.showMessage(host, message)
        return Unit
    }
}
