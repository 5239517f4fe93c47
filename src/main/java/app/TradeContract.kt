package app

/** The actions that the trade screen sends to its view model. */
interface TradeContract {
    sealed class Action {
        /** The screen is to be closed. */
        object Close : Action()

        /** The open dialog is to be dismissed. */
        object Dismiss : Action()
    }
}
