/*
 * Sends an OpenThreshold navigation output, carrying the captured threshold model, to the stored
 * callback on each invocation.
 */
package o

import ro.fenbeto.businessmodel.fx.model.FxNegotiatedQuoteThresholdModel

internal class ResultLambda(
    private val callback: (FxQuoteContract.Output.Navigation) -> Unit,
    private val model: FxNegotiatedQuoteThresholdModel
) : Function0<Unit> {
    override fun invoke() = openThreshold()

    fun openThreshold() = callback(FxQuoteContract.Output.Navigation.OpenThreshold(model))
}
