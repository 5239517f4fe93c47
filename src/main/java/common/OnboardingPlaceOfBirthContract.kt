package common

/** Events and effects of the onboarding place of birth screen. */
interface OnboardingPlaceOfBirthContract {
    interface PlaceOfBirthEvent {
        /** The region [regionName] was picked. */
        data class RegionSelected(val regionName: String) : PlaceOfBirthEvent
    }
}
