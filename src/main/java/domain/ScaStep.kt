package domain

/** The sca step values that the app tells apart. */
enum class ScaStep {
    ONBOARDING_IT_FEATURES_INFO,
}
