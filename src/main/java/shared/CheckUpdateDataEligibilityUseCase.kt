package shared

import javax.inject.Inject

/** Check update data eligibility: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class CheckUpdateDataEligibilityUseCase @Inject constructor()
