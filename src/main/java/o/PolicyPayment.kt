package o

/** The actions of the travel insurance payment policy screen. */
object PolicyPayment {
    sealed class Action {
        /** The close icon of the top bar was clicked. */
        object Close : Action()

        /** The policy was dismissed. */
        object Dismiss : Action()
    }
}
