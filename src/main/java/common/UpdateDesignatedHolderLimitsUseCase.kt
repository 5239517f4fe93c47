package common

import javax.inject.Inject

/** Use case that the generated factory of MireLixViewModel1 injects; the factory calls none of its members. */
class UpdateDesignatedHolderLimitsUseCase @Inject constructor()
