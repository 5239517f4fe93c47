package common

/**
 * The consent detail being edited on the onboarding screen: the entered [text] and [inputValue], the
 * [consent] itself and the lawful basis and relevant individual chosen for it.
 */
data class OnboardingConsentDetails(
    val text: String = "",
    val inputValue: String = "",
    val consent: OnboardingConsent = OnboardingConsent(),
    val consentLawfulBasis: Any? = null,
    val consentRelevantIndividual: Any? = null,
)
