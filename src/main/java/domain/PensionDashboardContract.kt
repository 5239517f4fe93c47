package domain

/** The events and effects of the pension dashboard screen, as its view model and screen send them. */
object PensionDashboardContract {
    sealed class Effect : shared.ViewSideEffect {
        data class NavigateToContribution(val accountId: String, val iban: String) : Effect()
    }
    sealed class Event : shared.ViewEvent {
        data class LoadContributions(val applicationNumber: String) : Event()
        data class LoadTransactions(val value1: Boolean, val value2: Boolean, val value3: Any?) : Event()
        object OpenContribution : Event()
        object UpdateAccount : Event()
    }
}
