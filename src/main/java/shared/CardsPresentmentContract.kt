package shared

/** Events and effects of the screen that presents the cards a customer can add. */
class CardsPresentmentContract {

    sealed class Event : ViewEvent {
        /** The screen showed again with [status]. */
        data class StatusUpdated(val status: ResumeStatus) : Event()

        sealed class Navigation : Event() {
            object Back : Navigation()

            object OpenNextScreen : Navigation()

            /** Opens the details of the card named by [argument]. */
            class OpenDetails(private val argument: String) : Navigation() {
                fun argument(): String = argument
            }

            /** Opens [destination]. */
            class OpenDestination(private val destination: Destination) : Navigation() {
                fun destination(): Destination = destination
            }
        }
    }

    sealed class Effect : ViewSideEffect {
        object Close : Effect()

        object Complete : Effect()

        sealed class Navigation : Effect() {
            data class Open(val destination: Destination) : Navigation()
        }
    }
}
