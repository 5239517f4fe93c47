package core

/** Body of the request that posts an onboarding [event] of the user [userName]. */
data class OnboardingStatusRequest(
    val event: OnboardingStatusEvent,
    val userName: String,
)
