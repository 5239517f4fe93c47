package domain

/** The events and effects of the transfer details screen, as its view model and screen send them. */
object TransferDetailsContract {
    sealed class TransferEvent : shared.ViewEvent {
        object AccountSelected : TransferEvent()
        object AmountChanged : TransferEvent()
        object ConfirmAction : TransferEvent()
    }
}
