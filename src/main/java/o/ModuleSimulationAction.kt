/*
 * Runs a loan simulation through the given ActionModule, creating a new LoanSimulationAction per
 * call.
 */
package o

internal class ModuleSimulationAction(
    private val module: ActionModule,
    private val viewModel: LoanSimulationViewModel
) : Function0<Unit> {

    override fun invoke() {
        runSimulation()
    }

    fun runSimulation() {
        module.run(LoanSimulationAction(viewModel))
    }
}
