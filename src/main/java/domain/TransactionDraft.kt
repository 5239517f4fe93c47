package domain

import ro.fenbeto.commons.model.TransactionContactModel

/** The transfer to contacts that the user is putting together: the chosen contacts and the contacts permission. */
data class TransactionDraft(
    val contactPersons: Resource<List<TransactionContactModel>> = Resource(emptyList()),
    val userPermission: Resource<Boolean> = Resource(false),
)
