/*
 * Connects the view model's hidePolicyRenewView flow to a ShowPolicyRenewCollector, whose invoke
 * calls hidePolicyRenewError on the shared exception object.
 */
package o

import app.pago.core.exceptions.PagoSDKInitializationException

import app.pago.rca.ui.summary.RcaSummaryViewModel

/**
 * Collects the view model's hidePolicyRenewView flow.
 */
internal class HidePolicyRenewCollector(
    private val viewModel: RcaSummaryViewModel,
    private val exception: PagoSDKInitializationException
) {
    /**
     * A new handler is built on each call, and the Boolean values are not passed on.
     */
    suspend fun collect() {
        FlowUtils.collectWith(viewModel.hidePolicyRenewView, ShowPolicyRenewCollector(exception))
    }
}
