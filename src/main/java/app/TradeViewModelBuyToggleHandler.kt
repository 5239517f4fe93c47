/*
 * Acts only when the buy toggle is switched on. If the trade state is ready and buy is already the
 * side, it sets the shared flag and requests both sides. Otherwise a current sell side is selected
 * again.
 */
package app

internal class TradeViewModelBuyToggleHandler(private val viewModel: TradeViewModel, private val flag: ValueRef<Boolean>) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = onToggle(enabled)

    public fun onToggle(enabled: Boolean) {
        if (enabled) {
            // The state is fetched anew through the dispatcher for each check, so ready and side
            // are read at separate moments.
            if ((AccessDispatcher.dispatch(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as TradeState).ready().value() as Boolean) {
                if ((AccessDispatcher.dispatch(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as TradeState).side().value() == TradeSide.BUY) {
                    TradeViewModel.setBuyFlag(flag, true)
                    viewModel.actionSink().invoke(TradeContract.Action.SetSideSelection(SideSelection.BOTH))
                    return
                }
            }
            if ((AccessDispatcher.dispatch(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as TradeState).side().value() == TradeSide.SELL) {
                viewModel.actionSink().invoke(TradeContract.Action.SelectSide(TradeSide.SELL))
            }
        }
    }
}
