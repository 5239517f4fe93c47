/*
 * Lists what the contact-picking screen sends its view model as Event values: loading kid cards
 * and contacts, selecting, removing and confirming contacts, and dismissing each error or dialog.
 */
package shared

/** Events and effects of the screen whose view model uses [P2PPickContactPersonContract]. */
interface P2PPickContactPersonContract {
    sealed class Event : ViewEvent {
        data class LoadKiddoU14Cards(val phoneNumber: String) : Event()

        object LoadContacts : Event()

        object SyncContacts : Event()

        /**
         * Carries the chosen contact with the current list; RemoveContact takes the same two
         * values in the opposite order.
         */
        data class ContactSelected(val contact: Any?, val contactPersons: Any?) : Event()

        data class RemoveContact(val contactPersons: Any?, val contact: Any?) : Event()

        object RemoveAllContacts : Event()

        object ResetNumberValidation : Event()

        object DismissInvalidNumberError : Event()

        object ContinueClicked : Event()

        object StopLoading : Event()

        object DismissNumberAlreadySelectedError : Event()

        object ClearRemovedMainContact : Event()

        object DismissUnableToAddSelf : Event()

        object HideRemoveContactExplanationDialog : Event()
    }
}
