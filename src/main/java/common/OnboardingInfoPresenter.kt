package common

/** The onboarding info presenter that its callers take in; they call none of its members. */
interface OnboardingInfoPresenter
