/*
 * Turns a buy-side text input into a fixed sequence of seven actions on the view model's action
 * sink, switching sell mode off, clearing and updating values, and finally selecting the buy side.
 */
package app

internal class TradeViewModelBuyInputHandler(private val viewModel: TradeViewModel) : (String) -> Unit {
    override fun invoke(input: String) = onBuyInput(input)

    public fun onBuyInput(input: String) {
        viewModel.actionSink().invoke(TradeContract.Action.SetSellMode(false))
        viewModel.actionSink().invoke(TradeContract.Action.ClearInput)
        viewModel.actionSink().invoke(TradeContract.Action.UpdateBuyValue(input))
        viewModel.actionSink().invoke(TradeContract.Action.UpdateValue(input))
        // The flag pair here is (true, false); the sell input handler sends (false, true).
        viewModel.actionSink().invoke(TradeContract.Action.ApplyValue(input, true, false))
        viewModel.actionSink().invoke(TradeContract.Action.SetSellInput(false))
        viewModel.actionSink().invoke(TradeContract.Action.SelectSide(TradeSide.BUY))
    }
}
