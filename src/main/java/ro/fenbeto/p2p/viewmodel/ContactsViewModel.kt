/*
 * Drives the contacts screen. On start it sends itself LoadContacts, which flags the state as
 * loading and then runs the contacts use case through BaseUseCase.executeDefault. When the use
 * case delivers a pair of contact lists, a reducer writes the two lists into the state.
 */
package ro.fenbeto.p2p.viewmodel

import kotlin.Pair
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ContactsScreen
import shared.ContactsState
import shared.GetContactsUseCase
import shared.Resource

class ContactsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getContactsUseCase: GetContactsUseCase,
) : ComposeViewModel<ContactsState, ContactsScreen.Event, ContactsScreen.Effect>() {

    override fun setInitialState() = ContactsState(0.toByte())

    override fun onStart() {
        super.onStart()
        // Start-up loading goes through handleEvent, so it takes the same path as an explicit
        // LoadContacts event.
        handleEvent(ContactsScreen.Event.LoadContacts)
    }

    override fun handleEvent(event: ContactsScreen.Event) {
        super.handleEvent(event)
        when (event) {
            is ContactsScreen.Event.LoadContacts -> {
                // The loading flag is set before the use case starts, so the state already shows
                // loading while it runs.
                setState { state ->
                    ContactsState.withLoading(state, Resource(true))
                }
                BaseUseCase.executeDefault(
                    getContactsUseCase,
                    this,
                    null,
                    { available: Resource<Pair<List<ContactPerson>, List<ContactPerson>>> ->
                        !available.invoke() && Resource.shouldFetch(available)
                    },
                    null,
                    false,
                    null,
                    null,
                    { state: ContactsState, available: Resource<Pair<List<ContactPerson>, List<ContactPerson>>> ->
                        state.withContacts(
                            Resource(available.value().first),
                            Resource(available.value().second),
                            Resource(true),
                            Resource(false)
                        )
                    },
                    250
                )
            }
        }
    }

}
