package shared

/** Events and effects of the screen whose view model uses [PensionBenefitsContract]. */
interface PensionBenefitsContract {
    sealed class Event : ViewEvent {
        data class LoadStrings(val type: Any?) : Event()
    }
}
