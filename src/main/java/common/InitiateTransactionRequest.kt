package common

/** The request of initiate transaction. */
data class InitiateTransactionRequest(
    val value: Any?,
)
