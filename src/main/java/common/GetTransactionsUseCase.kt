package common

import javax.inject.Inject

/** Use case of SavingsTransactionHistoryViewModel: only its type is written here; the operations that its callers call on it are not. */
class GetTransactionsUseCase @Inject constructor()
