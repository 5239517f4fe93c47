package domain

/** The events and effects of the phone number screen, as its view model and screen send them. */
object PhoneNumberContract {
    sealed class PhoneNumberEvent : shared.ViewEvent {
        data class Submit(val value: Any?) : PhoneNumberEvent() {
            fun value() = value
        }
    }
}
