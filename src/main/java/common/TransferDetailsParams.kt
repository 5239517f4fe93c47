package common

/** The parameters of transfer details: the reference of the transfer and the names that it carries. */
data class TransferDetailsParams(
    val referenceId: String,
    val transferName: List<String>,
)
