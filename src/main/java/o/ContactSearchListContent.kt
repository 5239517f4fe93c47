/*
 * Fills a contact search list with an optional featured section followed by an "other" section
 * that is always present. Each section is a header followed by one row per contact, and every row
 * gets both contact lists and the query, active-state and selection callbacks.
 */
package o

import ui.ItemContent
import app.ListBuilder

import ro.fenbeto.businessmodel.p2p.model.ContactPerson

internal class ContactSearchListContent(
    private val featuredContacts: List<ContactPerson>,
    private val otherContacts: List<ContactPerson>,
    private val onQueryChange: (String) -> Unit,
    private val onActiveChange: (Boolean) -> Unit,
    private val onContactSelected: (String) -> Unit
) : (ListBuilder) -> Unit {
    override fun invoke(scope: ListBuilder) {
        // The first section and its header are only shown when it has contacts
        if (featuredContacts.isNotEmpty()) {
            ListBuilder.item(scope, ContactListComposables.lambdas.featuredHeader())
            scope.items(featuredContacts.size, null, FeaturedContactType(featuredContacts), ComposableFactory.create(-1091073711, true, FeaturedContactRow(featuredContacts, featuredContacts, onQueryChange, onActiveChange, onContactSelected)) as ItemContent)
        }
        // This header is added even when otherContacts is empty; items then adds no rows under it.
        ListBuilder.item(scope, ContactListComposables.lambdas.otherHeader())
        // If the selector is null, the other rows get no key and are told apart by position;
        // featured rows never get a key.
        val keySelector: ((Int, ContactPerson) -> Any)? = OtherContactKeySelector.instance
        scope.items(otherContacts.size, if (keySelector != null) OtherContactKey(keySelector, otherContacts) else null, OtherContactType(otherContacts), ComposableFactory.create(-1091073711, true, OtherContactRow(otherContacts, featuredContacts, onQueryChange, onActiveChange, onContactSelected)) as ItemContent)
    }
}
