package shared

/** Events and effects of the dashboard ([ro.fenbeto.enrollment.viewmodel.tabs.DashboardViewModel]). */
interface DashboardContract {

    sealed class Event : ViewEvent {
        /** A deferred link was asked for, in the given [status]. */
        data class DeferredLinkRequested(val status: Any?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /** Opens the deferred [link] that was fetched, with the [status] of the event. */
        data class OpenDeferredLink(val link: String?, val status: Any?) : Effect()
    }
}
