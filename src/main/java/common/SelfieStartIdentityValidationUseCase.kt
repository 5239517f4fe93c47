package common

import javax.inject.Inject

/** Use case that the generated factory of IxsafenSelfieViewModel injects; the factory calls none of its members. */
class SelfieStartIdentityValidationUseCase @Inject constructor()
