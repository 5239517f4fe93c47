package shared

/** The onboarding statuses that the app reports to the server. */
enum class OnboardingStatusEnum {
    CMS_CONTRACT_SIGNED,
    CMS_CONTRACT_SIGN_FAILED,
}
