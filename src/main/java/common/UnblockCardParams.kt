package common

/** The parameters of unblock card. */
data class UnblockCardParams(
    val cardNumber: String,
)
