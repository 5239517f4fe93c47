package domain

/** The terms key values that the app tells apart. */
enum class TermsKey {
    ONBOARDING_INFORMATION_NOTE,
}
