package app

/** The onboarding status that OnboardingFlowDto.onbStatusResponseDto holds. Nothing in the app reads one of its fields, so it declares none. */
class OnboardingStatusResponseDto
