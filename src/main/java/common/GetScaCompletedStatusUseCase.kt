package common

import javax.inject.Inject

/** Use case that the generated factory of DesignatedHolderCommercialViewModel injects; the factory calls none of its members. */
class GetScaCompletedStatusUseCase @Inject constructor()
