package shared

import common.EnrollmentStep

/** Events and effects of the dashboard ([ro.fenbeto.enrollment.viewmodel.tabs.DashboardViewModel]). */
interface DashboardContract {

    sealed class Event : ViewEvent {
        /** The enrollment is to go on; [rejectionReason] tells why it stopped, if it did. */
        data class ContinueEnrollment(val rejectionReason: Any?) : Event()

        /** A deferred link was asked for, in the given [status]. */
        data class DeferredLinkRequested(val status: Any?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /** Opens the enrollment at [step], with the [rejectionReason] of the event. */
        data class NavigateToEnrollment(val step: EnrollmentStep, val rejectionReason: Any?) : Effect()

        /** Opens the deferred [link] that was fetched, with the [status] of the event. */
        data class OpenDeferredLink(val link: String?, val status: Any?) : Effect()
    }
}
