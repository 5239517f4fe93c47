/*
 * Copies each emitted page title onto the activity's action bar.
 */
package app.pago.rca.ui.container

import kotlinx.coroutines.flow.FlowCollector

internal class TitleCollector(
    private val activity: PagoRcaActivity
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // A null emission leaves the current title unchanged.
        if (value != null) {
            activity.supportActionBar?.title = value
        }
    }
}
