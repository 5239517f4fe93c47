package domain

/** The validation events that the view model and its screen pass between them. */
sealed class ValidationEvents : shared.ViewEvent {
    sealed class Event : ValidationEvents() {
        object Confirmed : Event()
        object Rejected : Event()
    }
    sealed class Result : ValidationEvents() {
        object Default : Result()
    }
}
