package shared

/** Events of the screen where the user picks the identity document for the update of the personal data. */
class DataUpdateSelectIdContract {

    sealed class Event : ViewEvent {
        /** Loads the documents that the user may pick. */
        object LoadOptions : Event()

        /** The user picked the document of [documentType]. */
        data class DocumentSelected(val documentType: String) : Event()

        /** The user closed the dialog about the biometric permission. */
        object DismissDialog : Event()
    }
}
