package shared

import javax.inject.Inject

/** Check personal data update for funds: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CheckPersonalDataUpdateForFundsUseCase @Inject constructor()
