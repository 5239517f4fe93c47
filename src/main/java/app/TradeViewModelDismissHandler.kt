/*
 * Forwards a dismiss request to the view model as one Dismiss action.
 */
package app

internal class TradeViewModelDismissHandler(private val viewModel: TradeViewModel) : () -> Unit {
    override fun invoke() = onDismiss()

    public fun onDismiss() {
        viewModel.actionSink().invoke(TradeContract.Action.Dismiss)
    }
}
