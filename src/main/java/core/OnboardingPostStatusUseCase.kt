package core

import shared.BaseUseCase

/** Posts an onboarding event of the user to the onboarding service; the result says whether it was accepted. */
abstract class OnboardingPostStatusUseCase : BaseUseCase<OnboardingStatusRequest, Boolean, Throwable>
