package shared

import ro.fenbeto.commons.model.TransactionContactModel

/** Maps the contacts of the recent transfers to the contacts that the picker lists. */
object ContactMapper {
    @JvmStatic
    fun toItem(contact: TransactionContactModel): TransactionContactModel =
        TransactionContactModel(contact.contactPerson, contact.phoneNumber)
}
