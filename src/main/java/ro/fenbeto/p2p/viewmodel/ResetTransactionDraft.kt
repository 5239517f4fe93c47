package ro.fenbeto.p2p.viewmodel

import domain.Resource
import domain.TransactionDraft

//(algo) set the user permission of the draft to a resource holding true, the rest stays as it is.
internal object ResetTransactionDraft : (TransactionDraft) -> TransactionDraft {

    /**
     * The input draft is left as is; a new copy is returned.
     */
    override fun invoke(
        currentDraft: TransactionDraft
    ): TransactionDraft = currentDraft.copy(
        userPermission = Resource(data = true)
    )

}
