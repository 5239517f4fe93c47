package domain

/** The events and effects of the pension dashboard screen, as its view model and screen send them. */
object PensionDashboardContract {
    sealed class Effect : shared.ViewSideEffect {
        data class NavigateToContribution(val accountId: String, val iban: String) : Effect()
    }
    sealed class Event : shared.ViewEvent {
        data class LoadContributions(val applicationNumber: String) : Event()
        data class LoadTransactions(val isRefresh: Boolean, val forceLoad: Boolean, val applicationNumber: String?) : Event()
        data class OpenContribution(val accountId: String) : Event()
        data class UpdateAccount(val iban: String?, val dateOpened: String?) : Event()
    }
}
