package domain

/** The events, effects and button states of the payment confirmations of insurances (travel, RCA). */
object PaymentEvent {
    sealed class Event : shared.ViewEvent {
        /** The user accepted, or withdrew, the agreement to the terms. */
        data class Agreement(val accepted: Boolean) : Event()

        /** Pay the travel insurance of request [requestId], [amount] in [currency]. */
        data class SendInsurance(val requestId: String, val amount: String, val currency: String) : Event()

        /** Pay the travel of request [requestId], [amount] in [currency]. */
        data class DoTravel(val requestId: String, val amount: String, val currency: String) : Event()
    }

    /** The submit of an RCA insurance payment: first its details, then, once the funds cover it, the confirmed payment. */
    sealed class Submit : Event() {
        /** Pay [amount] with [method] for the payment [reference]; the funds are checked first. */
        data class Details(val method: String, val reference: String, val amount: String) : Submit()

        /** The payment of [amount] with [method] for [reference], whose funds were checked. */
        data class Confirmed(val method: String, val reference: String, val amount: String) : Submit()
    }

    sealed class Effect : shared.ViewSideEffect {
        /** Nothing to do once the request is done. */
        object None : Effect()
    }

    /** Whether the pay button can be pressed. */
    sealed class ButtonState {
        object Enabled : ButtonState()

        sealed class Disabled : ButtonState() {
            object Default : Disabled()
        }
    }
}
