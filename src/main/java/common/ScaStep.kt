package common

/** The sca step values that the code names. */
enum class ScaStep {
    ONBOARDING_IT_ADDRESS_SCREEN,
    ONBOARDING_GENERAL_ERROR_STEP
}
