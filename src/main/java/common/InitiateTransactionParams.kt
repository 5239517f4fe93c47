package common

/** The parameters of initiate transaction. */
data class InitiateTransactionParams(
    val value: Any?,
)
