package common

/**
 * One consent as the onboarding screen edits it: its title, text and comment, the chosen detail, and
 * whether it ends, with its expiry date and time.
 */
data class OnboardingConsent(
    val title: Any? = ConsentDetail(),
    val consentText: String = "",
    val consentComment: String = "",
    val consentDetail: Any? = null,
    val hasEndDate: Any? = null,
    val consentExpiryDate: Any? = null,
    val consentExpiryTime: String = "",
)
