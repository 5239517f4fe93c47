/*
 * Acts only when the sell toggle is switched on. If the trade state is ready and sell is already
 * the side, it sets the shared flag and requests both sides. Otherwise a current buy side is
 * selected again.
 */
package app

internal class TradeViewModelSellToggleHandler(private val viewModel: TradeViewModel, private val flag: ValueRef<Boolean>) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = onToggle(enabled)

    public fun onToggle(enabled: Boolean) {
        if (enabled) {
            // The state is fetched anew through the dispatcher for each check, so ready and side
            // are read at separate moments.
            if ((AccessDispatcher.dispatch(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as TradeState).ready().value() as Boolean) {
                if ((AccessDispatcher.dispatch(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as TradeState).side().value() == TradeSide.SELL) {
                    TradeViewModel.setSellFlag(flag, true)
                    viewModel.actionSink().invoke(TradeContract.Action.SetSideSelection(SideSelection.BOTH))
                    return
                }
            }
            if ((AccessDispatcher.dispatch(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as TradeState).side().value() == TradeSide.BUY) {
                viewModel.actionSink().invoke(TradeContract.Action.SelectSide(TradeSide.BUY))
            }
        }
    }
}
