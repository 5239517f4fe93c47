package o

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the screen that lists the external pension funds to transfer from. */
interface ExternalFundsContract {
    sealed class Event : ViewEvent {
        object Load : Event()

        data class Select(val fundId: Int, val fundName: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            object Back : Navigation()

            data class BackWithResult(val id: Int, val name: String) : Navigation()
        }
    }
}
