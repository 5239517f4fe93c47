/*
 * Runs period selection through the given ActionModule, creating a new ValueResultDispatch on each
 * call.
 */
package o

internal class ValueResultModule(
    private val module: ActionModule,
    private val viewModel: LoanSimulationViewModel
) : Function0<Unit> {

    override fun invoke() {
        runSelection()
    }

    fun runSelection() {
        module.run(ValueResultDispatch(viewModel))
    }
}
