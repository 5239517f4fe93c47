package domain

/** The events and effects of the session screen, as its view model and screen send them. */
object SessionContract {
    sealed class ApiClient
    sealed class SessionRepository
}
