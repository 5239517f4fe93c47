/*
 * Navigates the simulator to its result screen for one LoanSimulatorModel, fixed at construction.
 */
package o

import ro.fenbeto.businessmodel.loans.model.LoanSimulatorModel

internal class SimulatorResultAction(
    private val viewModel: LoanSimulationViewModel,
    private val model: LoanSimulatorModel
) : Function0<Unit> {

    override fun invoke() {
        showResult()
    }

    @Suppress("UNCHECKED_CAST")
    fun showResult() {
        // Navigation handler of the view model, resolved through the member dispatcher.
        val navigator = MemberDispatcher.dispatch(
            arrayOf<Any>(viewModel),
            1598841046,
            -1598841035,
            System.identityHashCode(viewModel),
        ) as Function1<Any?, Any?>
        // LoanSimulationAction enqueues this with the same model it sends in its Simulate action,
        // so the result shown matches that simulation.
        navigator.invoke(SimulatorAction.Navigation.Simulator.ShowResult(model))
    }
}
