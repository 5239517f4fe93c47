package shared

/** The events and effects that the contacts screen and its view model pass between them. */
object ContactsScreen {
    /** What the contacts screen asks of its view model. */
    sealed class Event : ViewEvent {
        /** Load the contacts and the favourite contacts. */
        object LoadContacts : Event()
    }

    /** What the view model of the contacts screen asks of the screen. */
    sealed class Effect : ViewSideEffect
}
