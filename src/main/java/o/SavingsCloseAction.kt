package o

internal class SavingsCloseAction(private val viewModel: SavingsOperationViewModel) : () -> Unit {

    override fun invoke() {
        close()
    }

    /**
     * Only forwards a Close event to the view model's handler.
     */
    fun close() {
        viewModel.eventHandler().invoke(SavingsOperationContract.Event.Close)
    }
}
