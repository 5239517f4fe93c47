package domain

/** The events and effects of the kiddo access authorization screen, as its view model and screen send them. */
object KiddoAccessAuthorizationContract {
    sealed class Effect : shared.ViewSideEffect {
        object Completed : Effect()
        object Rejected : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object HideUpdateAccess : Event()
        data class SendAuthorization(val requestId: String, val status: ValidationStatus) : Event()
        object ShowUpdateAccess : Event()
        data class UpdateLoading(val isLoading: Boolean) : Event()
    }
}
