package o

/** The contract of the payment screen: the events that its callbacks send. */
interface PaymentContract {

    /** The screen's events. */
    sealed interface Event {

        /** The screen was dismissed. */
        object Dismissed : Event
    }
}
