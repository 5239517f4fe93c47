package domain

/** The kiddo access authorization request that the view models hand to the use case. */
data class KiddoAccessAuthorizationRequest(
    val requestId: String,
    val status: ValidationStatus,
)
