/*
 * Builds a two-section contact list into the given scope by calling
 * releasePinningLocked.ActivityViewModelLazyKt once per header and once per row. The top header
 * and its rows are emitted only when topContacts has entries, while the other header is emitted on
 * every call, even when otherContacts is empty. Each row item gets the shared selection, its
 * person, the whole list of its own section and its index there, plus the screen and the click
 * callback.
 */
package o

import app.ContactSelectionScreen
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.commons.model.TransactionContactModel

/**
 * Fills the contact list: the top section only when it has entries, then the other section.
 */
internal class ContactListContent(
    private val topContacts: List<ContactPerson>,
    private val otherContacts: List<ContactPerson>,
    private val selectedContacts: isOnlyOneDocAvailable<List<TransactionContactModel>>,
    private val screen: ContactSelectionScreen,
    private val onContactClick: (TransactionContactModel) -> Unit
) : (releasePinningLocked) -> Unit {

    override fun invoke(scope: releasePinningLocked) {
        // An empty top list skips both the top header and its rows, so the list then opens with
        // the other header.
        if (topContacts.isNotEmpty()) {
            releasePinningLocked.ActivityViewModelLazyKt(scope, ContactListHeaders.instance.topHeader())
            topContacts.forEachIndexed { index, person ->
                releasePinningLocked.ActivityViewModelLazyKt(
                    scope,
                    CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                        -1155971774,
                        true,
                        TopContactItem(selectedContacts, person, topContacts, index, screen, onContactClick)
                    )
                )
            }
        }
        releasePinningLocked.ActivityViewModelLazyKt(scope, ContactListHeaders.instance.otherHeader())
        // Rows keep the order of otherContacts, and index counts within that list only, restarting
        // at 0 after the top section.
        otherContacts.forEachIndexed { index, person ->
            releasePinningLocked.ActivityViewModelLazyKt(
                scope,
                CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                    -832619353,
                    true,
                    OtherContactItem(selectedContacts, person, otherContacts, index, screen, onContactClick)
                )
            )
        }
    }
}
