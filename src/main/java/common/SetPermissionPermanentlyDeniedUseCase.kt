package common

import javax.inject.Inject

/** Use case that the generated factory of CaptureIdInstructionsViewModel injects; the factory calls none of its members. */
class SetPermissionPermanentlyDeniedUseCase @Inject constructor()
