/*
 * Collects the viewModel's navigationEvent flow, handing each event to a navigation event
 * collector that shares this binding; invoke suspends while collecting.
 */
package app.pago.rca.ui.container

import common.PagoRcaContainerBinding
import kotlinx.coroutines.CoroutineScope

internal class PagoRcaActivityNavigationEventHandler(
    private val activity: PagoRcaActivity,
    private val binding: PagoRcaContainerBinding
) {
    suspend fun invoke(condition: CoroutineScope) {
        activity.viewModel.navigationEvent
            .collect(PagoRcaActivityNavigationEventCollector(binding,activity))
    }

}
