package shared

import javax.inject.Inject

/** Designated holder validate cnp eligibility: a use case of the view models. Its data source is not in the tree, so only its type is written here. */
class DesignatedHolderValidateCnpEligibilityUseCase @Inject constructor()
