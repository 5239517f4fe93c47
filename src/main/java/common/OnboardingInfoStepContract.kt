package common

/** Contract of the onboarding info step screen. */
interface OnboardingInfoStepContract
