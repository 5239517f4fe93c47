package app

/** The actions that the phonebook screen sends to its model. */
sealed class UiAction {
    sealed class Phonebook : UiAction() {
        /** The user skipped the phonebook step. */
        object Skip : Phonebook()

        /** Access to the contacts was granted. */
        object PermissionGranted : Phonebook()

        /** The contacts are to be loaded. */
        object LoadContacts : Phonebook()
    }
}
