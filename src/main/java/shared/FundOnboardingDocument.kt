package shared

/** The contract document of the funds onboarding: its id, to sign it, and its [pdf] content. */
data class FundOnboardingDocument(
    val documentId: String? = null,
    val pdf: String? = null,
)
