package domain

/** The events and effects of the add new contact screen, as its view model and screen send them. */
object AddNewContactContract {
    /** The effects of the add new contact screen; its view model sends none. */
    sealed class Effect : shared.ViewSideEffect

    sealed class Event : shared.ViewEvent {
        /** The screen was opened with a number to add (true) or the flag was reset. */
        data class NavigationFlagChanged(val value: Boolean) : Event()

        /** The user typed [phoneNumber]. */
        data class PhoneNumberChanged(val phoneNumber: String?) : Event()
    }
}
