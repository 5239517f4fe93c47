package ro.fenbeto.p2p.viewmodel

import domain.Resource
import domain.TransactionDraft
import ro.fenbeto.commons.model.TransactionContactModel

//(algo) update the contact persons list with the given one
internal class ListTransactionDraft(
    private val updatedList: List<TransactionContactModel>
) : (TransactionDraft) -> TransactionDraft {

    /**
     * Replaces the whole list rather than merging, so an empty list clears the contact persons.
     */
    override fun invoke(
        currentDraft: TransactionDraft
    ): TransactionDraft = currentDraft.copy(
        contactPersons = Resource(updatedList)
    )

}
