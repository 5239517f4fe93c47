package shared

import javax.inject.Inject

/** Check should show trx limits: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CheckShouldShowTrxLimitsUseCase @Inject constructor()
