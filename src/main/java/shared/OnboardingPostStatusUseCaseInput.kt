package shared

/** The params of the request that the view models send with [OnboardingPostStatusUseCaseInput]. */
data class OnboardingPostStatusUseCaseInput(val onboardingStatus: Any?, val additionalInfo: Any?)
