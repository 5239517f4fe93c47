package domain

/** The transfer details event that the view model and its screen pass between them. */
sealed class TransferDetailsEvent : shared.ViewEvent {
    sealed class Details : TransferDetailsEvent() {
        data class TextChanged(val text: Any?) : Details()
    }
}
