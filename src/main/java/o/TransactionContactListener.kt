/*
 * Adapts a contact callback into a function object: invoke passes each contact to select, which
 * forwards it unchanged to onContact.
 */
package o

import ro.fenbeto.commons.model.TransactionContactModel

internal class TransactionContactListener(
    private val onContact: (TransactionContactModel) -> Unit,
) : (TransactionContactModel) -> Unit {

    override fun invoke(contact: TransactionContactModel) {
        select(contact)
    }

    fun select(contact: TransactionContactModel) {
        onContact(contact)
    }
}
