package o

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the loan success screen: it loads the customer's email once. */
interface SuccessFlowContract {
    sealed class Event : ViewEvent {
        object Load : Event()
    }

    sealed class Effect : ViewSideEffect
}
