/*
 * Collects the activity view model's displayLoading flow, letting the loading collector show or
 * hide the loading indicator for each value.
 */
package app.pago.rca.ui.container

import kotlinx.coroutines.CoroutineScope

internal class PagoRcaActivityLoadingHandler(private val activity: PagoRcaActivity) {
    suspend fun invoke(condition: CoroutineScope) {
        activity.activityViewModel.displayLoading
            .collect(PagoRcaActivityLoadingCollector(activity))
    }

}
