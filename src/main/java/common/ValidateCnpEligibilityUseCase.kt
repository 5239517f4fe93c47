package common

import javax.inject.Inject

/** Use case that the generated factory of DesignatedHolderCNPOwnerDetailsViewModel injects; the factory calls none of its members. */
class ValidateCnpEligibilityUseCase @Inject constructor()
