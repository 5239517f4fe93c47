package shared

import javax.inject.Inject

/** Get neg deposit rejection reasons: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class GetNegDepositRejectionReasonsUseCase @Inject constructor()
