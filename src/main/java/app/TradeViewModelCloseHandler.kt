/*
 * Forwards a close request to the view model as one Close action.
 */
package app

internal class TradeViewModelCloseHandler(private val viewModel: TradeViewModel) : () -> Unit {
    override fun invoke() = onClose()

    public fun onClose() {
        viewModel.actionSink().invoke(TradeContract.Action.Close)
    }
}
