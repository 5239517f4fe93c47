package app

/** The trade screen's view model, as the screen's handlers see it: where their [TradeContract.Action]s go. */
interface TradeViewModel {
    fun actionSink(): (TradeContract.Action) -> Unit
}
