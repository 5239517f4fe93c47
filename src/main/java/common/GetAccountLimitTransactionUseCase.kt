package common

import javax.inject.Inject

/** Use case that the generated factory of AccountTransferMoneyDetailsViewModel injects; the factory calls none of its members. */
class GetAccountLimitTransactionUseCase @Inject constructor()
