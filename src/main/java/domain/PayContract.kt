package domain

/** The events and effects of the pay screen, as its view model and screen send them. */
object PayContract {
    sealed class Event : shared.ViewEvent {
        data class AmountChanged(val amount: Any?) : Event()
    }
}
