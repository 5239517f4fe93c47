package o

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the screen whose view model waits for a negotiated deposit. */
interface NegotiatedDepositsWaitingContract {
    sealed class Event : ViewEvent {
        data class FlagChanged(val value: Boolean) : Event()

        data class CancelFlow(val id: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object FlowCancelled : Effect()
    }
}
