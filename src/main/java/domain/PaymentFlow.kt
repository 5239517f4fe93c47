package domain

/** The events and steps of the payment of an RCA insurance. */
object PaymentFlow {
    sealed class Event {
        /** The amount that the user entered. */
        data class Amount(val amount: String) : Event()

        /** The user cancelled the check with this [code]. */
        data class Cancellable(val code: Int) : Event()
    }

    sealed class Step {
        object Done : Step()

        sealed class Pending : Step() {
            object Default : Pending()
        }
    }
}
