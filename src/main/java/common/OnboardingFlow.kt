package common

/** The onboarding flow that its callers take in; they call none of its members. */
interface OnboardingFlow
