/*
 * Passes each emission of the view model's hidePolicyActiveView flow, via FlowUtils.collectWith,
 * to a lambda that calls hidePolicyActiveAction on the exception object.
 */
package o

import app.pago.core.exceptions.PagoSDKInitializationException

import app.pago.rca.ui.summary.RcaSummaryViewModel

/**
 * Collects the view model's hidePolicyActiveView flow.
 */
internal class HidePolicyActiveCollector(
    private val viewModel: RcaSummaryViewModel,
    private val exception: PagoSDKInitializationException
) {
    /**
     * The lambda ignores the emitted value, so every emission triggers the same action.
     */
    suspend fun collect() {
        FlowUtils.collectWith(viewModel.hidePolicyActiveView) { exception.hidePolicyActiveAction() }
    }
}
