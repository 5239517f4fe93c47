package common

import javax.inject.Inject

/** Use case that the generated factory of TransactionHistoryViewModel1 injects; the factory calls none of its members. */
class TransactionHistoryScreenButtonsComposeUseCase @Inject constructor()
