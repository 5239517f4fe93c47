package domain

/** The transfer details events that the view model and its screen pass between them. */
sealed class TransferDetailsEvents : shared.ViewEvent {
    sealed class InternalEvent : TransferDetailsEvents() {
        data class AmountChanged(val value: Any?) : InternalEvent()
    }
}
