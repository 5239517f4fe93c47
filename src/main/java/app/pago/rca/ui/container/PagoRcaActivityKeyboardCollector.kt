/*
 * Hides the keyboard from the content's message view on every emission; the emitted Boolean is
 * never read.
 */
package app.pago.rca.ui.container

import kotlinx.coroutines.flow.FlowCollector

internal class PagoRcaActivityKeyboardCollector(
    private val activity: PagoRcaActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.hideKeyboard(activity.content.messageView())
    }
}
