package domain

/** The events and effects of the vignette dashboard screen, as its view model and screen send them. */
object VignetteDashboardContract {
    sealed class DashboardEvent : shared.ViewEvent {
        /** Deletes [vignette] of the user. */
        data class Delete(val vignette: app.VignetteDto) : DashboardEvent()
        object HideDeleteDialog : DashboardEvent()
        object Load : DashboardEvent()
        object ShowDeleteDialog : DashboardEvent()
        /** Shows [notice] on the dashboard. */
        data class ShowNotice(val notice: Notice) : DashboardEvent()
    }
    sealed class Notice : shared.ViewSideEffect {
        object None : Notice()
    }
}
