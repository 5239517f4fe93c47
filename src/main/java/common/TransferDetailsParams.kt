package common

/** The parameters of transfer details. */
data class TransferDetailsParams(
    val referenceId: String,
    val transferName: String,
)
