package domain

/** The events and effects of the transfer details screen, as its view model and screen send them. */
object TransferDetailsContract {
    sealed class TransferEvent : shared.ViewEvent {
        /** The account that the transfer is made from was chosen. */
        data class AccountSelected(val accountId: String) : TransferEvent() {
            fun accountId(): String = accountId
        }

        /** The typed amount changed. */
        data class AmountChanged(val amount: String) : TransferEvent() {
            fun amount(): String = amount
        }

        /** The user answered the confirmation. */
        data class ConfirmAction(val confirmed: Boolean) : TransferEvent() {
            fun confirmed(): Boolean = confirmed
        }
    }
}
