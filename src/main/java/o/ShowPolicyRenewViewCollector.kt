/*
 * Connects the view model's showPolicyRenewView flow to a PolicyRenewCollector, which calls
 * showPolicyRenewErrorVisibility on the exception object for each emission.
 */
package o

import app.pago.core.exceptions.PagoSDKInitializationException

import app.pago.rca.ui.summary.RcaSummaryViewModel

/**
 * Collects the view model's showPolicyRenewView flow.
 */
internal class ShowPolicyRenewViewCollector(
    private val viewModel: RcaSummaryViewModel,
    private val exception: PagoSDKInitializationException
) {
    /**
     * This is a suspend function, so it must run inside a coroutine.
     */
    suspend fun collect() {
        FlowUtils.collectWith(viewModel.showPolicyRenewView, PolicyRenewCollector(exception))
    }
}
