/*
 * Starts loading the owner identified by the view model's initial owner id.
 */
package app.pago.rca.ui.summary

internal class RcaSummaryViewModelOwnerLoader(private val viewModel: RcaSummaryViewModel) : () -> Unit {

    override fun invoke() = viewModel.getOwner(viewModel.initialOwnerId)
}
