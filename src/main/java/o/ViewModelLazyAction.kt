package o

internal class ViewModelLazyAction(
    private val viewModel: LoanSimulationViewModel
) : Function0<Unit> {

    override fun invoke() {
        close()
    }

    @Suppress("UNCHECKED_CAST")
    fun close() {
        // Navigation handler of the view model, resolved through the member dispatcher.
        val navigator = MemberDispatcher.dispatch(
            arrayOf<Any>(viewModel),
            1598841046,
            -1598841035,
            System.identityHashCode(viewModel),
        ) as Function1<Any?, Any?>
        navigator.invoke(SimulatorAction.Navigation.Simulator.Close)
    }
}
