package app

/** The actions that the trade screen sends to its view model. */
interface TradeContract {
    sealed class Action {
        /** The screen is to be closed. */
        object Close : Action()

        /** The open dialog is to be dismissed. */
        object Dismiss : Action()

        /** The input now edits the sell side ([sellMode] true) or the buy side. */
        data class SetSellMode(val sellMode: Boolean) : Action()

        /** The entered input is to be emptied. */
        object ClearInput : Action()

        /** The buy amount is now [value]. */
        data class UpdateBuyValue(val value: String) : Action()

        /** The sell amount is now [value]. */
        data class UpdateSellValue(val value: String) : Action()

        /** The entered value is now [value]. */
        data class UpdateValue(val value: String) : Action()

        /** [value] is to be applied to the buy side ([buy] true) or the sell side ([sell] true). */
        data class ApplyValue(val value: String, val buy: Boolean, val sell: Boolean) : Action()

        /** The last input was made on the sell side ([sellInput] true) or the buy side. */
        data class SetSellInput(val sellInput: Boolean) : Action()

        /** [side] is now the selected side of the trade. */
        data class SelectSide(val side: TradeSide) : Action()
    }
}
