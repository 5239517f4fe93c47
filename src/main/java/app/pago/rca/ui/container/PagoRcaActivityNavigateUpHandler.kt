/*
 * Collects the viewModel's navigateUp flow with a navigate-up collector built from the container
 * binding and the activity; invoke suspends for as long as that collection runs.
 */
package app.pago.rca.ui.container

import common.PagoRcaContainerBinding
import kotlinx.coroutines.CoroutineScope

internal class PagoRcaActivityNavigateUpHandler(
    private val activity: PagoRcaActivity,
    private val binding: PagoRcaContainerBinding
) {
    suspend fun invoke(condition: CoroutineScope) {
        activity.viewModel
            .navigateUp
            .collect(PagoRcaActivityNavigateUpCollector(binding,activity))
    }
}
