/*
 * Puts the given transaction model into the draft and wraps that model's contact persons as the
 * draft's contact list; copy carries every other draft field over.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Resource
import domain.TransactionDraft
import ro.fenbeto.commons.model.OutboundTransactionModel

internal class ModelTransactionDraft(
    private val transactionModel: OutboundTransactionModel
) : (TransactionDraft) -> TransactionDraft {

    override fun invoke(
        currentDraft: TransactionDraft
    ): TransactionDraft = currentDraft.copy(
        transactionModel = transactionModel,
        contactPersons = Resource(
            data = transactionModel.contactPersons
        )
    )

}
