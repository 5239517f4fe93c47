package app

/** The actions that the payment screen's content sends to its owner (see [PaymentActions]). */
interface Evidence {
    sealed class Action {
        /** The user chose to continue. */
        object Continue : Action()

        /** The step ended with [success] and [message]. */
        data class Result(val success: Boolean, val message: String) : Action()
    }
}
