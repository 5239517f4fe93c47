package shared

import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.commons.model.TransactionContactModel

/** State of the screen that picks the contacts of a P2P transfer. */
data class ContactPickState(
    val isLoading: FieldState<Boolean> = FieldState(false),
    val selectedContacts: FieldState<List<String>> = FieldState(mutableListOf()),
    val relativeContacts: FieldState<List<ContactPerson>> = FieldState(emptyList()),
    val otherContacts: FieldState<List<ContactPerson>> = FieldState(emptyList()),
    val recentContacts: List<ContactItem> = emptyList(),
    val allContacts: List<TransactionContactModel> = emptyList(),
    val kiddoU14SendMoneyEnabled: FieldState<Pair<Boolean, Int>> = FieldState(false to 0),
    val settleEnabled: FieldState<Boolean> = FieldState(false),
    val pickContactState: FieldState<ContactSelection> = FieldState(ContactSelection(false, null, emptyList())),
    val uiAction: Boolean = false,
) : ViewState
