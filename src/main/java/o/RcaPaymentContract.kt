package o

/** The events and actions of the RCA payment screen. */
object RcaPaymentContract {
    sealed class Event {
        /** The payment was cancelled. */
        object Cancelled : Event()
    }

    sealed class Action {
        /** Go on with the payment. */
        class Proceed private constructor() : Action() {
            companion object {
                @JvmField
                val VALUE = Proceed()
            }
        }
    }
}
