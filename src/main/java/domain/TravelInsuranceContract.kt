package domain

/** The events and effects of the travel insurance screen, as its view model and screen send them. */
object TravelInsuranceContract {
    sealed class Effect : shared.ViewSideEffect {
        data class Navigate(val step: Any?, val index: Any?) : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object Load : Event()
        object Refresh : Event()
        object Reset : Event()
        object Select : Event()
    }
}
