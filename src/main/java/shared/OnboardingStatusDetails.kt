package shared

/** The details of the client's onboarding status. */
interface OnboardingStatusDetails {
    /** The status of the onboarding application. */
    enum class Status {
        EXPIRED,
    }
}
