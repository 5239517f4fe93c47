package shared

import ro.fenbeto.commons.model.TransactionContactModel

/** The contact chosen in the picker with the other participants of the transfer. */
data class ContactSelection(
    val isSelectionEnabled: Boolean,
    val selectedPerson: TransactionContactModel?,
    val otherParticipants: List<TransactionContactModel>,
)
