package domain

/** The sca screen values that the app tells apart. */
enum class ScaScreen {
    ONBOARDING_IT_WELCOME_SCREEN,
}
