package model

/**
 * The consent settings of the onboarding consent page: the bank's consent, the third-party consent
 * with its description, the partially anonymised consent, and the positions of the switches as last
 * toggled.
 */
data class ConsentPageLambda(
    val bankConsent: Boolean = false,
    val thirdPartyConsent: Boolean = false,
    val thirdPartyDescription: String = "",
    val partiallyAnonConsent: Boolean = false,
    val switchedActual: List<Boolean> = emptyList(),
)
