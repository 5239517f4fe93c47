package domain

/** The events and effects of the kiddo access authorization screen, as its view model and screen send them. */
object KiddoAccessAuthorizationContract {
    sealed class Effect : shared.ViewSideEffect {
        object Completed : Effect()
        object Rejected : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object HideUpdateAccess : Event()
        object SendAuthorization : Event()
        object ShowUpdateAccess : Event()
        object UpdateLoading : Event()
    }
}
