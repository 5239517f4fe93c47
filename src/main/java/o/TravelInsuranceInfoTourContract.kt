package o

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the travel insurance info tour, as TravelInsuranceInfoTourViewModel handles them. */
interface TravelInsuranceInfoTourContract {

    sealed class Event : ViewEvent {
        object LoadDetails : Event()
    }

    sealed class Effect : ViewSideEffect
}
