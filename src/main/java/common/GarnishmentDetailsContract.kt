package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the garnishment details screen. */
class GarnishmentDetailsContract {
    sealed class Event : ViewEvent {
        /** Load the details of the garnishment [id]. */
        class LoadDetails(private val id: String) : Event() {
            fun read(): String = id
        }
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            object Close : Navigation()

            object TransactionHistory : Navigation()
        }
    }
}
