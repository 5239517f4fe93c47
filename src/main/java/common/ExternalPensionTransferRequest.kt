package common

/** The parameters of a request, as the screens build them: email, externalFundId, externalFundName. */
data class ExternalPensionTransferRequest(
    val email: Any?,
    val externalFundId: Any?,
    val externalFundName: Any?,
)
