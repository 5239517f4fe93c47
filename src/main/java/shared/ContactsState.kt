package shared

import ro.fenbeto.businessmodel.p2p.model.ContactPerson

/**
 * State of the contacts screen: the contacts and the favourite contacts, whether they have been loaded and whether they
 * are loading.
 */
data class ContactsState(
    val contacts: Resource<List<ContactPerson>> = Resource(emptyList()),
    val favoriteContacts: Resource<List<ContactPerson>> = Resource(emptyList()),
    val isLoaded: Resource<Boolean> = Resource(false),
    val isLoading: Resource<Boolean> = Resource(false),
) : ViewState {
    /** The constructor call that the compiled code makes with every argument left at its default. */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()

    /** The state with the loaded [contacts] and [favoriteContacts] and the flags [isLoaded] and [isLoading]. */
    fun withContacts(
        contacts: Resource<List<ContactPerson>>,
        favoriteContacts: Resource<List<ContactPerson>>,
        isLoaded: Resource<Boolean>,
        isLoading: Resource<Boolean>,
    ): ContactsState = copy(contacts = contacts, favoriteContacts = favoriteContacts, isLoaded = isLoaded, isLoading = isLoading)

    companion object {
        /** The state with [isLoading] as the loading flag. */
        @JvmStatic
        fun withLoading(state: ContactsState, isLoading: Resource<Boolean>): ContactsState = state.copy(isLoading = isLoading)
    }
}
