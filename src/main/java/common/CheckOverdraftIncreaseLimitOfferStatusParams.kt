package common

/** The parameters of a request, as the screens build them: publicKey. */
data class CheckOverdraftIncreaseLimitOfferStatusParams(
    val publicKey: String?,
)
