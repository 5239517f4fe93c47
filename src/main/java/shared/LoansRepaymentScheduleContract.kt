/*
 * Every case of this screen is an Event; the nested Effect, despite its name, is an Event and not
 * a ViewSideEffect.
 */
package shared

/** Events and effects of the screen whose view model uses [LoansRepaymentScheduleContract]. */
interface LoansRepaymentScheduleContract {
    sealed class Event : ViewEvent {
        sealed class Effect : Event() {
            /**
             * Navigation is its only case.
             */
            object Navigation : Effect()
        }

        object GetRepaymentSchedule : Event()

        data class CheckNetworkAndSendEffect(val effect: Any?) : Event()

        object CheckNetwork : Event()

        object DownloadRepaymentSchedule : Event()

        data class SetLoading(val loading: Boolean) : Event()

        object DismissDownloadError : Event()
    }
}
