package domain

/** The events and effects of the update user info screen, as its view model and screen send them. */
object UpdateUserInfoContract {
    sealed class Event : shared.ViewEvent {
        object CheckNetwork : Event()
    }

    sealed class Effect : shared.ViewSideEffect
}
