/*
 * Passes each clicked URL to the view model's handler as LinkClicked.
 */
package o

internal class ActivityStringDispatch(
    private val viewModel: LoanSimulationViewModel
) : Function1<String, Unit> {

    override fun invoke(url: String) {
        viewModel.actionHandler().invoke(SimulatorAction.Simulation.LinkClicked(url))
    }
}
