package o

/** The events of the account search that its handlers send through [AccountSearchHost.callback]. */
sealed class AccountSearchEvent {
    sealed class Action : AccountSearchEvent() {
        /** The current selection is to be cleared. */
        object Reset : Action()
    }
}
