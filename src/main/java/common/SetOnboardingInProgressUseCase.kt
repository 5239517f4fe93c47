package common

import javax.inject.Inject

/** Use case that the generated factory of OnboardingProgressVerificationViewModel injects; the factory calls none of its members. */
class SetOnboardingInProgressUseCase @Inject constructor()
