package common

/** Events and effects of the onboarding place of birth screen. */
interface OnboardingPlaceOfBirthContract {
    interface PlaceOfBirthEvent
}
