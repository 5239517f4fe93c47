package o

import shared.ViewEvent
import shared.ViewSideEffect

/** The events and effects of the pending P2P transaction screen. */
class P2PContract {

    sealed class Event : ViewEvent {
        /** The user acted on the pending transfer: its notification goes, then [transaction] (when given) is sent. */
        data class DismissNotification(val transaction: Effect?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            data class ToRoute(val route: String) : Navigation()
            object Back : Navigation()
            object ToRoot : Navigation()
        }
    }
}
