package shared

/** Events and effects of the screen whose view model uses [PensionClaimContract]. */
interface PensionClaimContract {
    sealed class Event : ViewEvent {
        data class LoadContributions(val value: Any?) : Event()

        object LoadStrings : Event()

        object SubmitClaim : Event()

        object DismissErrorDialog : Event()
    }
}
