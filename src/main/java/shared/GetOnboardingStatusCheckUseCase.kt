package shared

import core.RequestLaunchUseCase

/**
 * Get onboarding status check: where the client stands with the onboarding. The request is the subclass's; its data
 * source is not in the tree, so the dependency-injection component binds the implementation.
 */
abstract class GetOnboardingStatusCheckUseCase : RequestLaunchUseCase<OnboardingStatus>()
