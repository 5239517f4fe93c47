package domain

/** Events of the screen that confirms a transfer to a card. */
sealed class ConfirmP2pMoneyEvent {
    sealed class Submit : ConfirmP2pMoneyEvent() {
        /** The user confirmed the transfer from [card]; [isTransfer] when it goes to another card. */
        data class Confirmed(val card: PaymentCard, val isTransfer: Boolean) : Submit()
    }

    sealed class Action : ConfirmP2pMoneyEvent() {
        object Dismiss : Action()
    }
}
