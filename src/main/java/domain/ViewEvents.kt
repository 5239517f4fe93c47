package domain

/** The view events that the view model and its screen pass between them. */
sealed class ViewEvents : shared.ViewEvent {
    sealed class Event : ViewEvents() {
        object CheckNetwork : Event()
        object Dismiss : Event()
        data class LoadAccountsByCurrency(val currency: String) : Event()
        object LoadEnrolledAccounts : Event()
        object Select : Event()
    }
}
