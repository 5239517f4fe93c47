package domain

/** The events and effects of the saving dashboard screen, as its view model and screen send them. */
object SavingDashboardContract {
    sealed class SavingDashboardEvent : shared.ViewEvent {
        object Clear : SavingDashboardEvent()
        object Load : SavingDashboardEvent()
        object Navigate : SavingDashboardEvent()
        object Select : SavingDashboardEvent()
    }
}
