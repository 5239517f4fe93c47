/*
 * Connects the view model's showResendEmailButton flow to a ResendEmailCollector, which calls
 * resendEmailVisibility on the exception object for each emission.
 */
package o

import app.pago.core.exceptions.PagoSDKInitializationException

import app.pago.rca.ui.summary.RcaSummaryViewModel

/**
 * Collects the view model's showResendEmailButton flow.
 */
internal class ShowResendEmailCollector(
    private val viewModel: RcaSummaryViewModel,
    private val exception: PagoSDKInitializationException
) {
    /**
     * Must be called from a coroutine, and a new handler is built on each call.
     */
    suspend fun collect() {
        FlowUtils.collectWith(viewModel.showResendEmailButton, ResendEmailCollector(exception))
    }
}
