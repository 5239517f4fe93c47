package shared

import javax.inject.Inject

/** Get negotiated deposit non banking days: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetNegotiatedDepositNonBankingDaysUseCase @Inject constructor()
