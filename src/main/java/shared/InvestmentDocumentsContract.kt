package shared

/** Events and effects of the screen whose view model uses [InvestmentDocumentsContract]. */
interface InvestmentDocumentsContract {
    sealed class Event : ViewEvent {
        object LoadDocuments : Event()

        data class RequestEffect(val effect: Effect) : Event()

        data class Navigate(val route: Any?, val fundId: String) : Event()
    }

    sealed interface Effect : ViewSideEffect
}
