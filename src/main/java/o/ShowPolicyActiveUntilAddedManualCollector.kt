/*
 * Connects the view model's showPolicyActiveUntilAddedManual flow to a PolicyActiveUntilCollector,
 * which passes each nullable String to showPolicyActiveUntilError on the given exception object.
 */
package o

import app.pago.core.exceptions.PagoSDKInitializationException

import app.pago.rca.ui.summary.RcaSummaryViewModel

/**
 * Collects the view model's showPolicyActiveUntilAddedManual flow.
 */
internal class ShowPolicyActiveUntilAddedManualCollector(
    private val viewModel: RcaSummaryViewModel,
    private val exception: PagoSDKInitializationException
) {
    /**
     * Each call builds a fresh handler around the same exception object.
     */
    suspend fun collect() {
        FlowUtils.collectWith(viewModel.showPolicyActiveUntilAddedManual, PolicyActiveUntilCollector(exception))
    }
}
