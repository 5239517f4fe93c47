package domain

import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.model.TransactionContactModel

/**
 * The transfer to contacts that the user is putting together: the chosen contacts, the contacts permission and
 * the outbound transaction it was filled from.
 */
data class TransactionDraft(
    val contactPersons: Resource<List<TransactionContactModel>> = Resource(emptyList()),
    val userPermission: Resource<Boolean> = Resource(false),
    val transactionModel: OutboundTransactionModel? = null,
)
