package domain

/** The sca compose screen values that the app tells apart. */
enum class ScaComposeScreen {
    ONBOARDING_RESIDENCY_COUNTRY,
}
