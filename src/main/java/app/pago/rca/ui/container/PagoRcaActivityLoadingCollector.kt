package app.pago.rca.ui.container

import kotlinx.coroutines.flow.FlowCollector

internal class PagoRcaActivityLoadingCollector(
    private val activity: PagoRcaActivity
) :
    FlowCollector<Boolean> {
    /**
     * Each emission toggles the overlay directly, so a repeated value repeats the show or hide
     * call.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Default implementation from PagoRcaConfigurator, with the activity as context
            activity.showLoading(activity)
        } else {
            activity.hideLoading()
        }
    }

}
