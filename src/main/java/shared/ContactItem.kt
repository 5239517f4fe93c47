package shared

import ro.fenbeto.commons.model.TransactionContactModel

/** One entry of the recent contacts of P2P transfers. */
data class ContactItem(val contact: TransactionContactModel)
