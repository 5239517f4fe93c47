package shared

/** Events and effects of the screen whose view model uses [PensionClaimContract]. */
interface PensionClaimContract {
    sealed class Event : ViewEvent {
        data class LoadContributions(val applicationNumber: String) : Event()

        object LoadStrings : Event()

        object SubmitClaim : Event()

        object DismissErrorDialog : Event()
    }

    sealed class Effect : ViewSideEffect {
        /** Where the pension claim screen goes next. */
        sealed class Navigation : Effect() {
            /** Closes the pension claim flow. */
            object Close : Navigation()
        }
    }
}
