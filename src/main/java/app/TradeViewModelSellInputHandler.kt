/*
 * Turns a sell-side text input into a fixed sequence of seven actions on the view model's action
 * sink, switching sell mode on, clearing and updating values, and finally selecting the sell side.
 */
package app

internal class TradeViewModelSellInputHandler(private val viewModel: TradeViewModel) : (String) -> Unit {
    override fun invoke(input: String) = onSellInput(input)

    public fun onSellInput(input: String) {
        viewModel.actionSink().invoke(TradeContract.Action.SetSellMode(true))
        viewModel.actionSink().invoke(TradeContract.Action.ClearInput)
        viewModel.actionSink().invoke(TradeContract.Action.UpdateSellValue(input))
        viewModel.actionSink().invoke(TradeContract.Action.UpdateValue(input))
        // The flag pair here is (false, true); the buy input handler sends (true, false).
        viewModel.actionSink().invoke(TradeContract.Action.ApplyValue(input, false, true))
        viewModel.actionSink().invoke(TradeContract.Action.SetSellInput(true))
        viewModel.actionSink().invoke(TradeContract.Action.SelectSide(TradeSide.SELL))
    }
}
