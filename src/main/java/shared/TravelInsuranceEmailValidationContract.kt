/*
 * Sealed inputs and one-off outputs; the single effect carries four untyped values.
 */
package shared

/** Events and effects of the screen whose view model uses [TravelInsuranceEmailValidationContract]. */
interface TravelInsuranceEmailValidationContract {
    sealed class Effect : ViewSideEffect {
        data class NavigateToOtp(val value: Any?, val data: Any?, val payload: Any?, val extra: Any?) : Effect()
    }

    sealed class Event : ViewEvent {
        object LoadEmail : Event()

        data class EmailChanged(val email: String) : Event()

        data class SendOtp(val reference: String) : Event()

        /**
         * The dialog flag comes wrapped in a Resource, while the service limit dialog is shown and
         * hidden by two data-free objects.
         */
        data class GenericErrorDialogChanged(val dialog: Resource<Boolean>) : Event()

        object ShowServiceLimitReachedDialog : Event()

        object HideServiceLimitReachedDialog : Event()
    }
}
