package common

/** The parameters of request transfer external pension. */
data class RequestTransferExternalPensionParams(
    val value: Any?,
)
