/*
 * Rechecks details validity on every boolean emission, ignoring the value itself.
 */
package app.pago.rca.ui.summary

internal class RcaSummaryViewModelBooleanCollector(private val viewModel: RcaSummaryViewModel) {

    suspend operator fun invoke(unUsed: Boolean) {
        viewModel.checkDetailsValidity()
    }
}
