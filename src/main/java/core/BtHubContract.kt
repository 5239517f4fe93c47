package core

/** Events of the hub screen and the effects that they lead to. */
interface BtHubContract {
    sealed class Event {
        /** An action finished with [result]. */
        data class ResultLoaded(val result: ActionResult) : Event()

        /** The user asked to open [destination]. */
        data class OpenRequested(val destination: String, val label: String) : Event()

        sealed class Effect {
            object Close : Effect()

            data class ItemsLoaded(val isEmpty: Boolean) : Effect()

            data class ShowSuccess(val result: ActionResult) : Effect()

            data class ShowFailure(val result: ActionResult) : Effect()

            data class Open(val destination: String, val label: String) : Effect()
        }
    }
}
