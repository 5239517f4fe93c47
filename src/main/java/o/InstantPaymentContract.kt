package o

/** The actions of the instant payment screen. */
object InstantPaymentContract {
    sealed class Action {
        /** Confirm the payment. */
        object Confirm : Action()

        /** Close the screen. */
        object Close : Action()

        /** The option was ticked or cleared. */
        class SetChecked(val checked: Boolean) : Action()

        /** The text changed. */
        class TextChanged(val text: String) : Action()

        /** The text was entered. */
        class TextEntered(val text: String) : Action()
    }
}
