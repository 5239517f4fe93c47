/*
 * Starts the driver load using the view model's initial driver list.
 */
package app.pago.rca.ui.summary

internal class RcaSummaryViewModelDriverLoader(private val viewModel: RcaSummaryViewModel) : () -> Unit {

    override fun invoke() = viewModel.getDrivers(viewModel.initialDriverList)
}
