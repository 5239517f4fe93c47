package domain

/** The events and effects of the vignette dashboard screen, as its view model and screen send them. */
object VignetteDashboardContract {
    sealed class DashboardEvent : shared.ViewEvent {
        object Delete : DashboardEvent()
        object HideDeleteDialog : DashboardEvent()
        object Load : DashboardEvent()
        object ShowDeleteDialog : DashboardEvent()
        object ShowNotice : DashboardEvent()
    }
    sealed class Notice {
        object None : Notice()
    }
}
