/*
 * Runs installment-type selection through the given ActionModule, handing it a fresh
 * InstallmentListDispatch on each call.
 */
package o

internal class InstallmentListModule(
    private val module: ActionModule,
    private val count: Int,
    private val viewModel: LoanSimulationViewModel
) : Function0<Unit> {

    override fun invoke() {
        runSelection()
    }

    fun runSelection() {
        module.run(InstallmentListDispatch(count, viewModel))
    }
}
