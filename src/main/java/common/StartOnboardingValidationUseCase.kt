package common

import javax.inject.Inject

/** Use case that the generated factory of OnfidoOnBoardingViewModel injects; the factory calls none of its members. */
class StartOnboardingValidationUseCase @Inject constructor()
