package domain

/** The validation events that the view model and its screen pass between them. */
sealed class ValidationEvents : shared.ViewEvent {
    sealed class Event : ValidationEvents() {
        data class Confirmed(val accepted: Boolean) : Event()
        data class Rejected(val reason: String) : Event()
    }
    sealed class Result : ValidationEvents(), shared.ViewSideEffect {
        object Default : Result()
    }
}
