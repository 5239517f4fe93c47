/*
 * Feeds the activity view model's displayPagoBottomSheet flow into a new bottom sheet collector;
 * invoke suspends for as long as that collection runs.
 */
package app.pago.rca.ui.container

import kotlinx.coroutines.CoroutineScope

internal class PagoRcaActivityBottomSheetHandler(
    private val activity: PagoRcaActivity
) {
    suspend fun invoke(condition: CoroutineScope) {
        activity.activityViewModel.displayPagoBottomSheet
            .collect(PagoRcaActivityBottomSheetCollector(activity))
    }

}
