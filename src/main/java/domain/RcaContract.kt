package domain

/** The events and effects of the rca screen, as its view model and screen send them. */
object RcaContract {
    sealed class Effect : shared.ViewSideEffect {
        object Close : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object Dismiss : Event()
        object Start : Event()
    }
}
